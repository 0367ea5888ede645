/*
 * Login-screen callback that shows each dialog fragment it receives over the activity.
 */
package app.ui.login;

import com.belnetro.regionpay.app.ui.login.LoginActivity;
import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountryPickerHandler extends Lambda<Unit> implements Function1<DialogFragment, Unit> {
    public final LoginActivity activity;

    public CountryPickerHandler(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(DialogFragment dialog) {
        // The tag is empty, so the shown dialog can't be found again by tag through the fragment
        // manager.
        dialog.show(activity.getSupportFragmentManager(), "");
        return Unit.INSTANCE;
    }
}
