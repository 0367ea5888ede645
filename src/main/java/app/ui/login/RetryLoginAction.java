/*
 * Callback that CheckVersionStatusHandler gives to the update dialog; when invoked it lets the
 * login view model proceed past the version check with true.
 */
package app.ui.login;

import com.belnetro.regionpay.app.ui.login.LoginActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryLoginAction extends Lambda<Unit> implements Function0<Unit> {
    public final LoginActivity activity;

    public RetryLoginAction(LoginActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        activity.getLoginViewModel().proceedAfterVersionCheck(true);
        return Unit.INSTANCE;
    }
}
