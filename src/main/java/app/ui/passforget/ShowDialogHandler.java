/*
 * Kotlin callback that shows each DialogFragment it receives on the activity's support
 * FragmentManager.
 */
package app.ui.passforget;

import androidx.fragment.app.DialogFragment;

import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogHandler extends Lambda<Unit> implements Function1<DialogFragment, Unit> {
    public final PasswordForgetActivity activity;

    @Override
    public Unit invoke(DialogFragment value) {
        DialogFragment it = (DialogFragment) value;
        // The empty tag gives every dialog shown here the same tag, so they cannot be told apart
        // by a tag lookup.
        it.show(this.activity.getSupportFragmentManager(), "");
        return Unit.INSTANCE;
    }

    public ShowDialogHandler(PasswordForgetActivity activity) {
        super(1);
        this.activity = activity;
    }
}
