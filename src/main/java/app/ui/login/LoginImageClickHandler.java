package app.ui.login;

import com.belnetro.regionpay.app.ui.login.LoginActivity;

public final class LoginImageClickHandler extends jb.l_2 implements ib.l_2 {
    public final LoginActivity activity;

    public LoginImageClickHandler(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object p(Object image) {
        activity.getViewModel().selectCountry(true);
        return wa.k_2.a;
    }
}
