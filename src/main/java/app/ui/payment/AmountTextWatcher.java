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
        // Only the second character is kept, so "07" becomes "7". Single-character input,
        // including a lone "0", is left alone.
        if (editable != null && editable.length() > 1 && editable.charAt(0) == '0') {
            PaymentActivity paymentActivity = this.activity;
            PaymentBinding binding = paymentActivity.binding;
            if (binding != null) {
                // The new text has length 1, so the nested afterTextChanged call leaves it
                // unchanged and the watcher does not loop.
                binding.amountInput.setText(String.valueOf(editable.charAt(1)));
                PaymentBinding binding2 = paymentActivity.binding;
                if (binding2 != null) {
                    // Puts the cursor after the single remaining digit.
                    binding2.amountInput.setSelection(1);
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
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
