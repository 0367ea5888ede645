/*
 * Text watcher that moves focus to the digit3 field whenever the watched text becomes non-empty,
 * so entering a digit advances the cursor; only afterTextChanged does anything, and the other
 * callbacks are empty.
 */
package app.phoneverify.hooks;

import android.text.Editable;
import android.text.TextWatcher;
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyActivity;
import com.Belnetro.Regionpay.databinding.ActivityPhoneVerifyBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MoveFocusToDigit3Watcher implements TextWatcher {
  public final PhoneVerifyActivity activity;
  public MoveFocusToDigit3Watcher(PhoneVerifyActivity activity) { this.activity = activity; }
  @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {}
  @Override public final void afterTextChanged(Editable s) {
    // Empty text, such as after a backspace listener clears a field, moves no focus.
    if (!(s == null || s.length() == 0)) {
      ActivityPhoneVerifyBinding binding = activity.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding.digit3.requestFocus();
    }
  }
}
