package app.ui.login;

import com.belnetro.regionpay.app.ui.login.LoginActivity;

public final class LoginMessageObserver extends jb.l_2 implements ib.l_2 {
    public final LoginActivity activity;

    public LoginMessageObserver(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object p(Object o) {
        String text = (String) o;
        // Each emitted string replaces the label text; earlier messages are not kept.
        activity.binding.labelText.setText(text);
        return wa.k_2.a;
    }
}
