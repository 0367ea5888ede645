/*
 * Kotlin addCallback lambda for the payment complete screen. It receives the OnBackPressedCallback
 * as its receiver and, on each back press it handles, shows the localized payment detail error
 * message through AppHelper.
 */
package paymentcomplete;

import androidx.activity.OnBackPressedCallback;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.ui.payment.complete.PaymentCompleteActivity;

import app.ui.terms.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentDetailErrorCallback extends Lambda implements Function1 {
    public final PaymentCompleteActivity activity;

    public PaymentDetailErrorCallback(PaymentCompleteActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object callback) {
        // The receiver is only null-checked. Nothing here disables the callback, so it keeps
        // handling later back presses.
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) callback, "$this$addCallback");
        PaymentCompleteActivity paymentCompleteActivity = activity;
        String msg = paymentCompleteActivity.getString(R.string.payment_detail_error);
        // A null resource string throws here, before any message is shown.
        Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.payment_detail_error)");
        AppHelper.showMessage(paymentCompleteActivity, msg);
        return Unit.INSTANCE;
    }
}
