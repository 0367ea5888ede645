package app.ui.login;

import com.belnetro.regionpay.app.ui.login.LoginActivity;

public final class ShowDialogAction extends jb.l_2 implements ib.l_2 {
    public final LoginActivity activity;

    public ShowDialogAction(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object p(Object dialog) {
        ((androidx.fragment.app.h_2) dialog).g0(activity.H(), "");
        return wa.k_2.a;
    }
}
