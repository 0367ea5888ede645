/*
 * Handles a click on the confirm button. It reads the amount shown in the confirmation text and
 * asks the activity's location permission manager for a location. It hands both to a
 * LocationResultLambda, which submits the payment once the location result arrives. If the binding
 * or the manager has not been set before the click, an UninitializedPropertyAccessException is
 * thrown.
 */
package app.ui.payment;

import android.widget.Button;

import com.belnetro.regionpay.app.ui.payment.input.PaymentActivity;
import com.Belnetro.Regionpay.databinding.PaymentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.ui.LocationPermissionManager;

public final class ConfirmAmountClickLambda extends Lambda implements Function1 {
    public final PaymentActivity activity;

    public ConfirmAmountClickLambda(PaymentActivity paymentActivity) {
        super(1);
        this.activity = paymentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Button) obj, "it");
        PaymentActivity paymentActivity = this.activity;
        PaymentBinding binding = paymentActivity.binding;
        if (binding != null) {
            // toIntOrNull gives null for empty or non-numeric text and for values beyond Int
            // range, such as "3000000000". The null is still passed on, and LocationResultLambda
            // then submits nothing.
            Integer amount = StringsKt.toIntOrNull(binding.amountConfirmText.getText().toString());
            LocationPermissionManager permissionManager = paymentActivity.locationPermissionManager;
            if (permissionManager != null) {
                permissionManager.requestLocation(new LocationResultLambda(paymentActivity, amount));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("locationPermissionManager");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
