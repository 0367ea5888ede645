package app.ui.login;

import com.belnetro.regionpay.app.ui.login.LoginActivity;

public final class UpdateDismissAction extends jb.l_2 implements ib.a_2 {
    public final LoginActivity activity;

    public UpdateDismissAction(LoginActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object e() {
        // Dismissing the update dialog still continues login, exactly as RetryLoginAction does.
        activity.getViewModel().proceedAfterVersionCheck(true);
        return wa.k_2.a;
    }
}
