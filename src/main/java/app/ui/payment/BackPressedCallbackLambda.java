/*
 * Forwards a back press to the payment activity's own back handling. invoke receives the
 * OnBackPressedCallback it was registered with, checks that it is non-null, calls handleBack and
 * returns Unit.
 */
package app.ui.payment;

import androidx.activity.OnBackPressedCallback;

import com.belnetro.regionpay.app.ui.payment.input.PaymentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressedCallbackLambda extends Lambda implements Function1 {
    public final PaymentActivity activity;

    public BackPressedCallbackLambda(PaymentActivity paymentActivity) {
        super(1);
        this.activity = paymentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null callback throws here, before handleBack is reached.
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
        this.activity.handleBack();
        return Unit.INSTANCE;
    }
}
