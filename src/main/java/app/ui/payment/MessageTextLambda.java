/*
 * Writes each received string into the payment screen's message view, replacing its text. The
 * binding must already be set, or an UninitializedPropertyAccessException is thrown.
 */
package app.ui.payment;

import com.belnetro.regionpay.app.ui.payment.input.PaymentActivity;
import com.Belnetro.Regionpay.databinding.PaymentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageTextLambda extends Lambda implements Function1 {
    public final PaymentActivity activity;

    public MessageTextLambda(PaymentActivity paymentActivity) {
        super(1);
        this.activity = paymentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The value is cast without a null check and passed to setText as it is.
        String text = (String) obj;
        PaymentBinding binding = this.activity.binding;
        if (binding != null) {
            binding.messageView.setText(text);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
