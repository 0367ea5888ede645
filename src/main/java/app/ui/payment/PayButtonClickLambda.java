/*
 * Handles a click on the pay button. With an empty amount field it shows the
 * not_input_payment_point message and stops. Otherwise it requests a location and passes the
 * entered text to a LocationSubmitHandler, which receives the location result. The binding and the
 * location permission manager must be set before the click, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.ui.payment;

import android.text.Editable;
import android.widget.Button;

import com.belnetro.regionpay.app.ui.payment.input.PaymentActivity;
import com.Belnetro.Regionpay.databinding.PaymentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.LocationPermissionManager;
import app.ui.terms.AppHelper;

public final class PayButtonClickLambda extends Lambda implements Function1 {
    public final PaymentActivity activity;

    public PayButtonClickLambda(PaymentActivity paymentActivity) {
        super(1);
        this.activity = paymentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Button) obj, "it");
        PaymentActivity paymentActivity = this.activity;
        PaymentBinding binding = paymentActivity.binding;
        if (binding != null) {
            Editable text = binding.amountInput.getText();
            // Empty means null text or length zero. Any other text, even "0" or non-digits, counts
            // as an amount, and no value check happens here.
            boolean hasAmount = true;
            if (text == null || text.length() == 0) {
                hasAmount = false;
            }
            if (!hasAmount) {
                String string = paymentActivity.getString(com.Belnetro.Regionpay.R.string.not_input_payment_point);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.not_input_payment_point)");
                AppHelper.showMessage(paymentActivity, string);
            } else {
                LocationPermissionManager permissionManager = paymentActivity.locationPermissionManager;
                if (permissionManager != null) {
                    // The Editable from the field is passed on as it is, not a String copy of its
                    // text.
                    permissionManager.requestLocation(new LocationSubmitHandler(paymentActivity, text));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("locationPermissionManager");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
