/*
 * Receives the location result requested after the amount is confirmed and submits the payment
 * through the activity's view model. The coordinates are combined with the confirmed amount and
 * with the reservation number, region id and business id, which are read from the activity when
 * the result arrives.
 */
package app.ui.payment;

import android.location.Location;

import com.belnetro.regionpay.app.ui.payment.input.PaymentActivity;
import com.belnetro.regionpay.app.ui.payment.input.PaymentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.math.BigInteger;

public final class LocationResultLambda extends Lambda implements Function1 {
    public final PaymentActivity activity;
    public final Integer amount;

    public LocationResultLambda(PaymentActivity paymentActivity, Integer confirmedAmount) {
        super(1);
        this.activity = paymentActivity;
        this.amount = confirmedAmount;
    }

    @Override
    public final Object invoke(Object obj) {
        double lat;
        double lng;
        Location location = (Location) obj;
        // A null location is not treated as an error: both coordinates fall back to 0.0 and the
        // payment still goes ahead.
        if (location != null) {
            lat = location.getLatitude();
        } else {
            lat = 0.0;
        }
        if (location != null) {
            lng = location.getLongitude();
        } else {
            lng = 0.0;
        }
        PaymentActivity paymentActivity = this.activity;
        PaymentViewModel viewModel = paymentActivity.getViewModel();
        String reservationNumber = paymentActivity.reserveNumber;
        int regionId = paymentActivity.getRegionId();
        BigInteger shopBusinessId = paymentActivity.businessId;
        // If the reservation number, the amount or the business id is null, nothing is submitted
        // and no message is shown. For example, an amount of null from unreadable confirmation
        // text ends here.
        if (reservationNumber != null) {
            Integer confirmedAmount = this.amount;
            if (confirmedAmount != null && shopBusinessId != null) {
                viewModel.submitPayment(lat, lng, regionId, confirmedAmount, reservationNumber, shopBusinessId);
            }
        }
        return Unit.INSTANCE;
    }
}
