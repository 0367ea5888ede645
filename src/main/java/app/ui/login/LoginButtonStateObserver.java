package app.ui.login;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.belnetro.regionpay.app.ui.login.LoginActivity;

import app.ui.terms.RecoverButtonTimer;

import java.util.Date;

import l6.rc_2;

public final class LoginButtonStateObserver extends jb.l_2 implements ib.l_2 {
    public final LoginActivity activity;

    public LoginButtonStateObserver(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object p(Object o) {
        Boolean isButtonDisabled = (Boolean) o;
        // A null value would throw a NullPointerException on unboxing.
        if (isButtonDisabled) {
            LoginActivity activity = this.activity;
            // A false value does nothing here; only LoginEnableButtonAction re-enables the button.
            activity.binding.loginButton.setEnabled(false);
            // Re-enables the login button once the timer has run out
            LifecycleCoroutineScopeImpl scope = rc_2.B(activity);
            LoginEnableButtonAction onFinish = new LoginEnableButtonAction(activity);
            // Equals System.currentTimeMillis(), for example 1000 ms after the epoch gives 1000.
            long time = new Date(System.currentTimeMillis()).getTime();
            // The button stays disabled until the timer runs onFinish.
            b6.a_2.U(scope, null, new RecoverButtonTimer(time, 100L, 10000, onFinish, null), 3);
        }
        return wa.k_2.a;
    }
}
