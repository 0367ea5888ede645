package app.ui.payment;

/**
 * InjectablePaymentActivity.generatedComponent() must return an implementation. inject() runs at most once per
 * activity.
 */
public interface PaymentActivityComponent {
    void inject();
}
