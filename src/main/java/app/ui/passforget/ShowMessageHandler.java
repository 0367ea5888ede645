/*
 * Kotlin callback that hands each received string, together with the activity, to
 * AppHelper.showMessage for display; it returns Unit and keeps no state of its own.
 */
package app.ui.passforget;

import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.terms.AppHelper;

public final class ShowMessageHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final PasswordForgetActivity activity;

    @Override
    public Unit invoke(String value) {
        String text = (String) value;
        AppHelper.showMessage(this.activity, text);
        return Unit.INSTANCE;
    }

    public ShowMessageHandler(PasswordForgetActivity activity) {
        super(1);
        this.activity = activity;
    }
}
