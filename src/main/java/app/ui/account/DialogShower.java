package app.ui.account;

import androidx.fragment.app.DialogFragment;

import com.belnetro.regionpay.app.ui.account.CreateAccountActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that shows the received dialog on the activity's fragment manager with an empty tag.
 */
public final class DialogShower extends Lambda implements Function1 {
    public final CreateAccountActivity activity;

    public DialogShower(CreateAccountActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object o) {
        DialogFragment dialog = (DialogFragment) o;
        dialog.show(activity.getSupportFragmentManager(), "");
        return Unit.INSTANCE;
    }

}
