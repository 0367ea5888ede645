/*
 * A callback that receives the phone-verify data produced after login and opens
 * PhoneVerifyActivity with it. The user id, password, terminal id and status message are read from
 * the data. They are passed in that order to the companion's createIntent, and the login activity
 * starts the resulting intent.
 */
package app.ui.login;

import com.belnetro.regionpay.app.domain.use_case.SucceededLoginUseCase;
import com.belnetro.regionpay.app.ui.login.LoginActivity;
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneVerifyNavigator extends Lambda<Unit> implements Function1<SucceededLoginUseCase.DataForPhoneVerify, Unit> {
    public final LoginActivity activity;

    public PhoneVerifyNavigator(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(SucceededLoginUseCase.DataForPhoneVerify o) {
        SucceededLoginUseCase.DataForPhoneVerify data = (SucceededLoginUseCase.DataForPhoneVerify) o;
        String userId = data.getUserId();
        String password = data.getPassword();
        String terminalId = data.getTerminalId();
        String statusMsg = data.getStatusMsg();
        LoginActivity activity = this.activity;
        // The argument order must match createIntent's parameters, since the first three values
        // are all Strings and would not be caught if swapped.
        activity.startActivity(PhoneVerifyActivity.Companion.createIntent(activity, userId, password, terminalId, statusMsg));
        return Unit.INSTANCE;
    }
}
