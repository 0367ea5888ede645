package app.ui.login;

import com.belnetro.regionpay.app.ui.login.LoginActivity;

import app.ui.terms.AppHelper;

public final class ShowMessageObserver extends jb.l_2 implements ib.l_2 {
    public final LoginActivity activity;

    public ShowMessageObserver(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object p(Object o) {
        String message = (String) o;
        // Each emitted string is shown through AppHelper.showMessage on the login activity.
        AppHelper.showMessage(activity, message);
        return wa.k_2.a;
    }
}
