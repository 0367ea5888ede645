package app.ui.login;

import com.belnetro.regionpay.app.ui.login.LoginActivity;

public final class RetryLoginAction extends jb.l_2 implements ib.a_2 {
    public final LoginActivity activity;

    public RetryLoginAction(LoginActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object e() {
        // Continues the login flow after the update dialog, the same as dismissing it.
        activity.getViewModel().proceedAfterVersionCheck(true);
        return wa.k_2.a;
    }
}
