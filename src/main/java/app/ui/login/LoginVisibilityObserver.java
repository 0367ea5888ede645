package app.ui.login;

import com.belnetro.regionpay.app.ui.login.LoginActivity;

public final class LoginVisibilityObserver extends jb.l_2 implements ib.l_2 {
    public final LoginActivity activity;

    public LoginVisibilityObserver(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object p(Object o) {
        Boolean visible = (Boolean) o;
        // 0 and 8 are View.VISIBLE and View.GONE; GONE also frees the bar's layout space.
        int visibility = visible.booleanValue() ? 0 : 8;
        activity.binding.progressBar.setVisibility(visibility);
        return wa.k_2.a;
    }
}
