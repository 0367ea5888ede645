package app.ui.account;

import androidx.fragment.app.h_2;

import com.belnetro.regionpay.app.ui.account.CreateAccountActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that receives an h_2 and calls g0 on it with activity.H() and an empty string.
 */
public final class DialogShower extends Lambda implements Function1 {
    public final CreateAccountActivity activity;

    public DialogShower(CreateAccountActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object o) {
        h_2 dialog = (h_2) o;
        dialog.g0(activity.H(), "");
        return Unit.INSTANCE;
    }

}
