/*
 * Observer that shows each received string through AppHelper.showMessage on the create-account
 * activity.
 */
package app.ui.account;

import com.belnetro.regionpay.app.ui.account.CreateAccountActivity;

import app.ui.terms.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToastObserver extends Lambda implements Function1 {
    public final CreateAccountActivity activity;

    public ToastObserver(CreateAccountActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override public Unit invoke(Object o) {
        String it = (String) o;
        // A null value throws from the Kotlin null check before any message is shown.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        AppHelper.showMessage(activity, it);
        return Unit.INSTANCE;
    }
}
