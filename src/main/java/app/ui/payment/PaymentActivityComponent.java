package app.ui.payment;

/**
 * InjectablePaymentActivity.a() must return an implementation. inject() runs at most once per
 * activity.
 */
public interface PaymentActivityComponent {
    void inject();
}
