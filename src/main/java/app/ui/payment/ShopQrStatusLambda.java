/*
 * Renders the status of the shop QR lookup on the payment screen, branch by branch in the same way
 * as the payment status handling. Loading shows the loading view. Success hides it and passes the
 * shop item to bindShopInfo. GotoRegister and GotoLogin start those activities, and Error shows a
 * non-cancelable dialog. Unlike the payment flow, the error dialog's button uses the retry
 * listener.
 */
package app.ui.payment;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.belnetro.regionpay.app.domain.ShopQrCodeItem;
import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.ui.login.LoginActivity;
import com.belnetro.regionpay.app.ui.payment.input.PaymentActivity;
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity;
import com.Belnetro.Regionpay.databinding.PaymentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopQrStatusLambda extends Lambda implements Function1 {
    public final PaymentActivity activity;

    public ShopQrStatusLambda(PaymentActivity paymentActivity) {
        super(1);
        this.activity = paymentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null status matches no instanceof test and reaches the last branch.
        Status status = (Status) obj;
        boolean isLoading = status instanceof Status.Loading;
        PaymentActivity paymentActivity = this.activity;
        if (isLoading) {
            PaymentBinding binding = paymentActivity.binding;
            if (binding != null) {
                binding.loadingView.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (status instanceof Status.Success) {
            PaymentBinding binding = paymentActivity.binding;
            if (binding != null) {
                binding.loadingView.setVisibility(View.GONE);
                // The Success payload is cast to ShopQrCodeItem and passed to bindShopInfo as it
                // is, with no null check here.
                paymentActivity.bindShopInfo((ShopQrCodeItem) ((Status.Success) status).getData());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (status instanceof Status.GotoRegister) {
            PaymentBinding binding = paymentActivity.binding;
            if (binding != null) {
                binding.loadingView.setVisibility(View.GONE);
                // The loading view is hidden before leaving, so it is not left showing on this
                // screen.
                paymentActivity.startActivity(new Intent(paymentActivity, RegisterUserInfoActivity.class));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (status instanceof Status.GotoLogin) {
            PaymentBinding binding = paymentActivity.binding;
            if (binding != null) {
                binding.loadingView.setVisibility(View.GONE);
                paymentActivity.startActivity(new Intent(paymentActivity, LoginActivity.class));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (status instanceof Status.Error) {
            PaymentBinding binding = paymentActivity.binding;
            if (binding != null) {
                binding.loadingView.setVisibility(View.GONE);
                // The error payload is cast to Throwable, so a payload of any other type throws
                // ClassCastException here.
                String message = ((Throwable) ((Status.Error) status).getError()).getMessage();
                // A null message shows no dialog, and the screen stays as it is with the loading
                // view hidden.
                if (message != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(paymentActivity);
                    builder.setMessage(message);
                    // Action code 2 falls to the default branch of the retry listener, which opens
                    // the QR reader again.
                    builder.setPositiveButton(paymentActivity.getString(com.Belnetro.Regionpay.R.string.back), new PaymentRetryDialogClickListener(paymentActivity, 2));
                    // Non-cancelable, so only the button closes the dialog and leads back to the
                    // QR reader.
                    builder.setCancelable(false);
                    builder.create().show();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            PaymentBinding binding = paymentActivity.binding;
            if (binding != null) {
                // Covers any Status subtype not handled above, as well as null.
                binding.loadingView.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
