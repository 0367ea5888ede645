package app.ui.login;

import com.belnetro.regionpay.app.ui.login.LoginActivity;

public final class LoginEnableButtonAction extends jb.l_2 implements ib.a_2 {
    public final LoginActivity activity;

    public LoginEnableButtonAction(LoginActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object e() {
        // Run when the button timer finishes, undoing the disable in LoginButtonStateObserver.
        activity.binding.loginButton.setEnabled(true);
        return wa.k_2.a;
    }
}
