/*
 * Dialog button listener for the payment screen. Its behaviour is fixed by the action code given
 * at construction. Codes 0 and 2 select the history tab and show history, 1 returns from
 * confirmation to amount input, and 3 opens the local tab. Any other code, such as the 4 used by
 * the payment error dialog, opens the QR reader. The index of the clicked button is ignored.
 */
package app.ui.payment;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;

import com.belnetro.regionpay.app.ui.payment.input.PaymentActivity;
import com.belnetro.regionpay.app.ui.payment.input.PaymentViewModel;
import com.Belnetro.Regionpay.databinding.PaymentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Set by whoever creates the listener. Only 0 to 3 have their own branches.
     */
    public final int action;
    public final PaymentActivity activity;

    public PaymentDialogClickListener(PaymentActivity paymentActivity, int actionCode) {
        this.action = actionCode;
        this.activity = paymentActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int actionCode = this.action;
        PaymentActivity paymentActivity = this.activity;
        switch (actionCode) {
            case 0:
                // Records the history tab as selected in the local tab repository, then sets
                // showHistory to true for its observers.
                PaymentViewModel viewModel = paymentActivity.getViewModel();
                viewModel.getLocalTabRepository().putHistoryTabSelected(true);
                viewModel.showHistory.setValue(Boolean.valueOf(true));
                return;
            case 2:
                PaymentViewModel viewModel2 = paymentActivity.getViewModel();
                viewModel2.getLocalTabRepository().putHistoryTabSelected(true);
                viewModel2.showHistory.setValue(Boolean.valueOf(true));
                return;
            case 1:
                // Back to the amount input step.
                // State 1 is the input step and state 2 is the confirmation step.
                paymentActivity.setInputState(1);
                PaymentBinding binding = paymentActivity.binding;
                if (binding != null) {
                    // Copies the entered amount into the confirmation text, so both fields hold
                    // the same value when going back to input.
                    Editable text = binding.amountInput.getText();
                    binding.amountConfirmText.setText(text);
                    // Only the input layout stays shown.
                    PaymentBinding binding2 = paymentActivity.binding;
                    if (binding2 != null) {
                        binding2.input.setVisibility(View.VISIBLE);
                        PaymentBinding binding3 = paymentActivity.binding;
                        if (binding3 != null) {
                            binding3.confirmLayout.setVisibility(View.GONE);
                            return;
                        }
                        // binding is read again at each step, and any read that finds it unset
                        // throws UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                paymentActivity.openLocalTab();
                return;
            // Any other code, including negative ones, lands here.
            default:
                paymentActivity.openReadQrCode();
                return;
        }
    }
}
