package app.ui.payment;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;
import com.belnetro.regionpay.app.ui.payment.input.PaymentActivity;

/**
 * Holds the activity to inject. The onContextAvailable hook injects only on its first run and
 * does nothing after that.
 */
public final class PaymentActivityInjector implements OnContextAvailableListener {
    public final InjectablePaymentActivity activity;

    public PaymentActivityInjector(InjectablePaymentActivity injectablePaymentActivity) {
        this.activity = injectablePaymentActivity;
    }

    // Runs member injection once, when the activity's context becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        InjectablePaymentActivity target = this.activity;
        if (!target.injected) {
            // Set before inject() runs, so a repeated call, even one made from inside inject(),
            // cannot inject twice.
            target.injected = true;
            PaymentActivityComponent component = (PaymentActivityComponent) target.generatedComponent();
            PaymentActivity paymentActivity = (PaymentActivity) target;
            component.inject();
        }
    }
}
