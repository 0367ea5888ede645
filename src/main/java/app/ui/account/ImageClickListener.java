/*
 * Single-argument click callback that takes the clicked ImageView and asks the activity's country
 * view model to refresh. The ImageView itself is only null-checked.
 */
package app.ui.account;

import android.widget.ImageView;

import com.belnetro.regionpay.app.ui.account.CreateAccountActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageClickListener extends Lambda implements Function1 {
    public final CreateAccountActivity activity;

    public ImageClickListener(CreateAccountActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object o) {
        // Anything other than an ImageView fails the cast with ClassCastException, and a null
        // argument fails the Kotlin null check before refresh is called.
        Intrinsics.checkNotNullParameter((ImageView) o, "it");
        activity.getCountryViewModel().refresh(false);
        return Unit.INSTANCE;
    }
}
