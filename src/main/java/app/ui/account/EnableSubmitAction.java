/*
 * Callback with no arguments that turns the create-account submit button back on through the
 * activity's view binding. If the binding has not been set yet, it throws Kotlin's
 * uninitialized-property exception.
 */
package app.ui.account;

import com.belnetro.regionpay.app.ui.account.CreateAccountActivity;

import com.Belnetro.Regionpay.databinding.ActivityCreateAccountBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnableSubmitAction extends Lambda<Unit> implements Function0<Unit> {
    public final CreateAccountActivity activity;

    public EnableSubmitAction(CreateAccountActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        ActivityCreateAccountBinding createBinding = activity.binding;
        // The binding stays null until the activity assigns it, so calling this too early throws
        // before any view is touched.
        if (createBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        createBinding.submitButton.setEnabled(true);
        return Unit.INSTANCE;

    }
}
