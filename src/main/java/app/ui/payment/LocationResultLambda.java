package app.ui.payment;

import android.location.Location;

import com.belnetro.regionpay.app.ui.payment.input.PaymentActivity;
import com.belnetro.regionpay.app.ui.payment.input.PaymentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.math.BigInteger;

/**
 * Receives the location result and submits the payment with its coordinates and the confirmed
 * amount.
 */
public final class LocationResultLambda extends Lambda implements Function1 {
    public final PaymentActivity activity;
    public final Integer amount;

    public LocationResultLambda(PaymentActivity paymentActivity, Integer num) {
        super(1);
        this.activity = paymentActivity;
        this.amount = num;
    }

    @Override
    public final Object invoke(Object obj) {
        double d;
        double d2;
        Location location = (Location) obj;
        // A null location still submits, with latitude and longitude both 0.0.
        if (location != null) {
            d = location.getLatitude();
        } else {
            d = 0.0d;
        }
        if (location != null) {
            d2 = location.getLongitude();
        } else {
            d2 = 0.0d;
        }
        PaymentActivity.PaymentNavigator paymentNavigator = PaymentActivity.navigator;
        PaymentActivity paymentActivity = this.activity;
        PaymentViewModel viewModel = paymentActivity.getViewModel();
        String str = paymentActivity.reserveNumber;
        int regionId2 = paymentActivity.getRegionId();
        BigInteger bigInteger = paymentActivity.businessId;
        viewModel.getClass();
        // If the reserve number, amount or business id is missing, the submission is skipped
        // without any message.
        if (str != null) {
            Integer num = this.amount;
            if (num != null && bigInteger != null) {
                viewModel.submitPayment(d, d2, regionId2, num, str, bigInteger);
            }
        }
        return Unit.INSTANCE;
    }
}
