/*
 * Kotlin callback that writes each received string into the activity's country code field,
 * replacing its current text; every call returns Unit.
 */
package app.ui.passforget;

import android.widget.EditText;

import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountryFieldTextSetter extends Lambda<Unit> implements Function1<String, Unit> {
    public final PasswordForgetActivity activity;

    @Override
    public Unit invoke(String value) {
        String it = (String) value;
        ((EditText) this.activity.binding.countryCodeField).setText((CharSequence) it);
        return Unit.INSTANCE;
    }

    public CountryFieldTextSetter(PasswordForgetActivity activity) {
        // Arity 1 matches the single String parameter of invoke.
        super(1);
        this.activity = activity;
    }
}
