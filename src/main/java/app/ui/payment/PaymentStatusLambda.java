/*
 * Renders each payment status the view model emits on the payment screen. Loading shows the
 * loading view, and every other status hides it before acting. Success moves to the confirmation
 * step, GotoRegister and GotoLogin start the registration or login activity, and Error shows a
 * non-cancelable dialog with the error message. Any other status only hides the loading view. Each
 * branch reads the activity's binding and throws UninitializedPropertyAccessException if it was
 * never set.
 */
package app.ui.payment;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.ui.login.LoginActivity;
import com.belnetro.regionpay.app.ui.payment.input.PaymentActivity;
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity;
import com.Belnetro.Regionpay.databinding.PaymentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentStatusLambda extends Lambda implements Function1 {
    public final PaymentActivity activity;

    public PaymentStatusLambda(PaymentActivity paymentActivity) {
        super(1);
        this.activity = paymentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The status is cast without a null check. A null value matches none of the instanceof
        // tests and falls to the last branch, which only hides the loading view.
        Status status = (Status) obj;
        boolean isLoading = status instanceof Status.Loading;
        PaymentActivity paymentActivity = this.activity;
        if (isLoading) {
            PaymentBinding binding = paymentActivity.binding;
            if (binding != null) {
                // Loading leaves the input and confirmation layouts as they are.
                binding.loadingView.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (status instanceof Status.Success) {
            // Switch to the confirmation step.
            PaymentBinding binding = paymentActivity.binding;
            if (binding != null) {
                binding.loadingView.setVisibility(View.GONE);
                // State 2 marks the confirmation step for the activity. Action 1 of
                // PaymentDialogClickListener sets it back to 1.
                paymentActivity.setInputState(2);
                PaymentBinding binding2 = paymentActivity.binding;
                if (binding2 != null) {
                    Editable text = binding2.amountInput.getText();
                    // The confirmation text mirrors the input field at the moment of success, so
                    // "500" typed is shown as "500". ConfirmAmountClickLambda later parses this
                    // text, not the input field.
                    binding2.amountConfirmText.setText(text);
                    // Only the confirmation layout stays shown.
                    PaymentBinding binding3 = paymentActivity.binding;
                    if (binding3 != null) {
                        binding3.input.setVisibility(View.GONE);
                        PaymentBinding binding4 = paymentActivity.binding;
                        if (binding4 != null) {
                            binding4.confirmLayout.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (status instanceof Status.GotoRegister) {
            PaymentBinding binding = paymentActivity.binding;
            if (binding != null) {
                binding.loadingView.setVisibility(View.GONE);
                // The loading view is hidden before the registration screen starts, so it is not
                // left showing on this screen.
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
                // With a null message no dialog appears, and the only visible change is the hidden
                // loading view.
                if (message != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(paymentActivity);
                    builder.setMessage(message);
                    // Action code 4 has no branch of its own in PaymentDialogClickListener, so
                    // this button opens the QR reader.
                    builder.setPositiveButton(paymentActivity.getString(com.Belnetro.Regionpay.R.string.back), new PaymentDialogClickListener(paymentActivity, 4));
                    // Non-cancelable, so the back key and touches outside do not dismiss it; the
                    // button has to be used.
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
