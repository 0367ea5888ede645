package app.ui.account;

import com.belnetro.regionpay.app.ui.account.CreateAccountActivity;

import app.ui.terms.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Observer that shows each emitted string through AppHelper.showMessage.
 */
public final class ToastObserver extends Lambda<Unit> implements Function1<String, Unit> {
    public final CreateAccountActivity activity;

    public ToastObserver(CreateAccountActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override public Unit invoke(String o) {
        String it = (String) o;
        // A null emission throws here instead of reaching showMessage.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        AppHelper.showMessage(activity, it);
        return Unit.INSTANCE;
    }
}
