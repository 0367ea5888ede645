/*
 * A callback that shows each message it receives on the login activity through
 * AppHelper.showMessage, and returns Unit so that it fits a one-argument observer.
 */
package app.ui.login;

import com.belnetro.regionpay.app.ui.login.LoginActivity;

import app.ui.terms.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowMessageObserver extends Lambda<Unit> implements Function1<String, Unit> {
    public final LoginActivity activity;

    public ShowMessageObserver(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String o) {
        String message = (String) o;
        AppHelper.showMessage(activity, message);
        return Unit.INSTANCE;
    }
}
