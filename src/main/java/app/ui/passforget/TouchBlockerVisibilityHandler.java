/*
 * Kotlin callback that shows the activity's loading layout while the received flag is true and
 * removes it from the layout when the flag is false.
 */
package app.ui.passforget;

import android.view.View;

import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TouchBlockerVisibilityHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final PasswordForgetActivity activity;

    @Override
    public Unit invoke(Boolean value) {
        Boolean blocked = (Boolean) value;
        this.activity.binding.loadingLayout.setVisibility(
                blocked ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

    public TouchBlockerVisibilityHandler(PasswordForgetActivity activity) {
        super(1);
        this.activity = activity;
    }
}
