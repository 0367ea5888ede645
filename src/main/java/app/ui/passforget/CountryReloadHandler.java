/*
 * A View callback for the password-reset activity: each invocation tells that activity's country
 * view model to refresh, then returns Unit.
 */
package app.ui.passforget;

import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountryReloadHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final PasswordForgetActivity activity;

    @Override
    public Unit invoke(View t) {
        // The argument is ignored, and true is always passed.
        this.activity.getCountryViewModel().refresh(true);
        return Unit.INSTANCE;
    }

    public CountryReloadHandler(PasswordForgetActivity activity) {
        // Arity 1 for the Kotlin Lambda base, matching the single View parameter.
        super(1);
        this.activity = activity;
    }
}
