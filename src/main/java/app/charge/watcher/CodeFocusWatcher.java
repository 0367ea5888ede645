/*
 * Applies the same focus rule to another code field. Clearing it sends focus back to code1, five
 * or more characters move it on to code3, and lengths one to four leave focus in place.
 */
package app.charge.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.Belnetro.Regionpay.databinding.ActivityChargeCodeBinding;

import com.belnetro.regionpay.app.ui.charge.code.ChargeCodeInputActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CodeFocusWatcher implements TextWatcher {
    public final ChargeCodeInputActivity activity;

    public CodeFocusWatcher(ChargeCodeInputActivity activity) {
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
        View nextField;
        // A null Editable counts as empty, so it also sends focus to code1.
        boolean empty = editable == null || editable.length() == 0;
        if (empty) {
            ActivityChargeCodeBinding activityChargeCodeBinding = this.activity.binding;
            if (activityChargeCodeBinding == null) {
                // Throws when the activity's binding is not set yet; the throw null only satisfies
                // the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            nextField = activityChargeCodeBinding.code1;
        } else if (editable.length() >= 5) {
            ActivityChargeCodeBinding activityChargeCodeBinding = this.activity.binding;
            if (activityChargeCodeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            nextField = activityChargeCodeBinding.code3;
        } else {
            nextField = null;
        }
        if (nextField != null) {
            nextField.requestFocus();
        }
    }
}
