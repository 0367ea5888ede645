package app.ui.payment;

import android.text.Editable;
import android.text.TextWatcher;

import com.belnetro.regionpay.app.ui.payment.input.PaymentActivity;
import com.Belnetro.Regionpay.databinding.PaymentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AmountTextWatcher implements TextWatcher {
    public final PaymentActivity activity;

    public AmountTextWatcher(PaymentActivity paymentActivity) {
        this.activity = paymentActivity;
    }

    // Drops a leading zero from the entered amount.
    @Override
    public final void afterTextChanged(Editable editable) {
        // Only the leading zero is dropped, so "07" becomes "7" and "0500" becomes "500".
        // Single-character input, including a lone "0", is left alone.
        if (editable != null && editable.length() > 1 && editable.charAt(0) == '0') {
            PaymentActivity paymentActivity = this.activity;
            PaymentBinding binding = paymentActivity.binding;
            if (binding != null) {
                // The new text is one character shorter, so the nested afterTextChanged calls end
                // once no leading zero is left and the watcher does not loop.
                binding.amountInput.setText(editable.subSequence(1, editable.length()).toString());
                PaymentBinding binding2 = paymentActivity.binding;
                if (binding2 != null) {
                    // Puts the cursor after the remaining digits.
                    binding2.amountInput.setSelection(binding2.amountInput.length());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
