/*
 * Observer that writes each received string into the country text field of the create-account
 * binding.
 */
package app.ui.account;

import com.belnetro.regionpay.app.ui.account.CreateAccountActivity;

import com.Belnetro.Regionpay.databinding.ActivityCreateAccountBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetTextObserver extends Lambda implements Function1 {
    public final CreateAccountActivity activity;

    public SetTextObserver(CreateAccountActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override public Unit invoke(Object o) {
        // The cast has no null check, so a null value reaches setText unchanged, while a
        // non-String value throws ClassCastException.
        String line1 = (String) o;
        ActivityCreateAccountBinding createBinding = activity.binding;
        // An unset binding throws Kotlin's uninitialized-property exception instead of a
        // NullPointerException.
        if (createBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        createBinding.countryEditText.setText(line1);
        return Unit.INSTANCE;
    }
}
