/*
 * Pairs a required activity with a mutable canRequest flag, which starts as true.
 */
package app.main.ui;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityState {
    public final Activity activity;
    public boolean canRequest = true;

    public ActivityState(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }
}
