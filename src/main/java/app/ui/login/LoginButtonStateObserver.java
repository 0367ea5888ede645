/*
 * Observes a flag for the login button. When the flag is true, the button is disabled and a
 * RecoverButtonTimer coroutine starts in the activity's lifecycle scope, with
 * LoginEnableButtonAction to enable it again. A false value leaves the button as it is.
 */
package app.ui.login;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.belnetro.regionpay.app.ui.login.LoginActivity;

import app.ui.terms.RecoverButtonTimer;

import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginButtonStateObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final LoginActivity activity;

    public LoginButtonStateObserver(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean o) {
        Boolean isButtonDisabled = (Boolean) o;
        if (isButtonDisabled) {
            LoginActivity activity = this.activity;
            activity.binding.loginButton.setEnabled(false);
            // Re-enables the login button once the timer has run out
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
            LoginEnableButtonAction onFinish = new LoginEnableButtonAction(activity);
            // Wrapping the current millis in a Date and reading them back gives the same value as
            // System.currentTimeMillis().
            long time = new Date(System.currentTimeMillis()).getTime();
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecoverButtonTimer(time, 100L, 10000, onFinish));
        }
        return Unit.INSTANCE;
    }
}
