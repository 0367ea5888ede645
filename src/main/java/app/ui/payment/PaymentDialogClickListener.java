package app.ui.payment;

import android.content.DialogInterface;
import android.text.Editable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnetro.regionpay.app.ui.payment.input.PaymentActivity;
import com.belnetro.regionpay.app.ui.payment.input.PaymentViewModel;
import com.Belnetro.Regionpay.databinding.PaymentBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Button handler for payment dialogs. The action code fixed at construction picks the behaviour,
 * and the clicked button index is ignored.
 */
public final class PaymentDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PaymentActivity activity;

    public PaymentDialogClickListener(PaymentActivity paymentActivity, int i) {
        this.action = i;
        this.activity = paymentActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        PaymentActivity paymentActivity = this.activity;
        // Codes 0 and 2 do the same thing.
        switch (i2) {
            case 0:
                PaymentActivity.PaymentNavigator paymentNavigator = PaymentActivity.navigator;
                Intrinsics.checkNotNullParameter(paymentActivity, "this$0");
                PaymentViewModel viewModel = paymentActivity.getViewModel();
                // The history-tab choice is stored before the view model is told to show history.
                viewModel.getLocalTabRepository().putHistoryTabSelected(true);
                viewModel.showHistory.setValue(Boolean.valueOf(true));
                return;
            case 2:
                PaymentActivity.PaymentNavigator paymentNavigator2 = PaymentActivity.navigator;
                Intrinsics.checkNotNullParameter(paymentActivity, "this$0");
                PaymentViewModel viewModel2 = paymentActivity.getViewModel();
                viewModel2.getLocalTabRepository().putHistoryTabSelected(true);
                viewModel2.showHistory.setValue(Boolean.valueOf(true));
                return;
            case 1:
                // Back to the amount input step.
                PaymentActivity.PaymentNavigator paymentNavigator3 = PaymentActivity.navigator;
                Intrinsics.checkNotNullParameter(paymentActivity, "this$0");
                // State 1 is the input step and state 2 is the confirmation step.
                paymentActivity.setInputState(1);
                PaymentBinding binding = paymentActivity.binding;
                if (binding != null) {
                    Editable text = binding.amountInput.getText();
                    // Copies the typed amount into the confirmation text so both fields hold the
                    // same value.
                    binding.amountConfirmText.setText(text);
                    // 0 is View.VISIBLE and 8 is View.GONE, so only the input layout stays shown.
                    PaymentBinding binding2 = paymentActivity.binding;
                    if (binding2 != null) {
                        ((ConstraintLayout) binding2.inputLayout).setVisibility(0);
                        PaymentBinding binding3 = paymentActivity.binding;
                        if (binding3 != null) {
                            ((ConstraintLayout) binding3.confirmLayout).setVisibility(8);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached when the binding is null. This path never returns normally.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                PaymentActivity.PaymentNavigator paymentNavigator4 = PaymentActivity.navigator;
                Intrinsics.checkNotNullParameter(paymentActivity, "this$0");
                paymentActivity.openLocalTab();
                return;
            // Any other code, including the 4 set by the payment error dialog, opens the QR
            // reader.
            default:
                Intrinsics.checkNotNullParameter(paymentActivity, "this$0");
                PaymentActivity.PaymentNavigator paymentNavigator5 = PaymentActivity.navigator;
                paymentActivity.openReadQrCode();
                return;
        }
    }
}
