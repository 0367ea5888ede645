/*
 * Handles a back press for MainActivity by moving its whole task to the background with
 * moveTaskToBack(true), rather than finishing the activity.
 */
package app.main.ui;

import androidx.activity.OnBackPressedCallback;

import com.belnetro.regionpay.app.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MainActivity activity;

    public BackPressCallback(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument is cast before the null check, so an argument that is not an
        // OnBackPressedCallback fails with ClassCastException.
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
        this.activity.moveTaskToBack(true);
        return Unit.INSTANCE;
    }
}
