/*
 * Shows or hides the activity's progress layout from a Boolean value: VISIBLE for true and GONE
 * for false.
 */
package app.main.ui;

import android.view.View;

import com.belnetro.regionpay.app.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressVisibilityHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Boolean shouldShowProgressBar = (Boolean) obj;

        // The value is unboxed, so it must not be null; a null Boolean would throw a
        // NullPointerException here.
        if ((boolean) shouldShowProgressBar) {
            // When hidden the progress layout is GONE, so it takes no space.
            this.activity.binding.progressLayout.setVisibility(View.VISIBLE);
        } else {
            this.activity.binding.progressLayout.setVisibility(View.GONE);
        }

        return Unit.INSTANCE;
    }

    public ProgressVisibilityHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }
}
