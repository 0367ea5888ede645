/*
 * A no-argument callback that turns the activity's login button back on. LoginButtonStateObserver
 * hands it to the timer so that the button returns after being disabled.
 */
package app.ui.login;

import com.belnetro.regionpay.app.ui.login.LoginActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginEnableButtonAction extends Lambda<Unit> implements Function0<Unit> {
    public final LoginActivity activity;

    public LoginEnableButtonAction(LoginActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        activity.binding.loginButton.setEnabled(true);
        return Unit.INSTANCE;
    }
}
