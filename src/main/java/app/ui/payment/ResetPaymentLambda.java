/*
 * On each received Boolean, opens the local tab through the activity. The value, whether true,
 * false or null, is cast but never read, so every emission triggers the same navigation.
 */
package app.ui.payment;

import com.belnetro.regionpay.app.ui.payment.input.PaymentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetPaymentLambda extends Lambda implements Function1 {
    public final PaymentActivity activity;

    public ResetPaymentLambda(PaymentActivity paymentActivity) {
        super(1);
        this.activity = paymentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        this.activity.openLocalTab();
        return Unit.INSTANCE;
    }
}
