/*
 * The other callback the version-check handler gives to the update dialog; it makes the view model
 * proceed with true, like RetryLoginAction.
 */
package app.ui.login;

import com.belnetro.regionpay.app.ui.login.LoginActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final LoginActivity activity;

    public UpdateDismissAction(LoginActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        activity.getLoginViewModel().proceedAfterVersionCheck(true);
        return Unit.INSTANCE;
    }
}
