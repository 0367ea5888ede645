/*
 * Moves focus to code2 once the watched field holds five or more characters. Clearing or
 * shortening the field changes nothing, since there is no backward step here.
 */
package app.charge.watcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.Belnetro.Regionpay.databinding.ActivityChargeCodeBinding;

import com.belnetro.regionpay.app.ui.charge.code.ChargeCodeInputActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CodeLengthWatcher implements TextWatcher {
    public final ChargeCodeInputActivity activity;

    public CodeLengthWatcher(ChargeCodeInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable is skipped. For example, length 4 does nothing and length 5 requests
        // focus on code2.
        if (editable != null && editable.length() >= 5) {
            ActivityChargeCodeBinding activityChargeCodeBinding = this.activity.binding;
            if (activityChargeCodeBinding == null) {
                // Throws if the activity's binding has not been set.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityChargeCodeBinding.code2.requestFocus();
        }
    }
}
