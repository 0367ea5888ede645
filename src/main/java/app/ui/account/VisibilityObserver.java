/*
 * Observer that maps a Boolean to the create-account progress bar's visibility: true shows the bar
 * and false removes it.
 */
package app.ui.account;

import android.view.View;

import com.belnetro.regionpay.app.ui.account.CreateAccountActivity;

import com.Belnetro.Regionpay.databinding.ActivityCreateAccountBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VisibilityObserver extends Lambda implements Function1 {
    public final CreateAccountActivity activity;

    public VisibilityObserver(CreateAccountActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override public Unit invoke(Object o) {
        // The binding is checked before the value, so an unset binding fails even when the value
        // is null.
        ActivityCreateAccountBinding createBinding = activity.binding;
        if (createBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Boolean it = (Boolean) o;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // 8 is the value of View.GONE, so false takes the bar out of the layout instead of leaving
        // its space empty.
        createBinding.progressBar.setVisibility(it.booleanValue() ? View.VISIBLE : 8);
        return Unit.INSTANCE;
    }
}
