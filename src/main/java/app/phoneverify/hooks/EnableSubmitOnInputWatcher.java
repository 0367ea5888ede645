/*
 * Text watcher that enables the submit button once the edited text is non-empty; it never disables
 * the button, so clearing the field afterwards leaves it enabled.
 */
package app.phoneverify.hooks;

import android.text.Editable;
import android.text.TextWatcher;
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyActivity;
import com.Belnetro.Regionpay.databinding.ActivityPhoneVerifyBinding;
import kotlin.jvm.internal.Intrinsics;

public final class EnableSubmitOnInputWatcher implements TextWatcher {
  public final PhoneVerifyActivity activity;
  public EnableSubmitOnInputWatcher(PhoneVerifyActivity activity) { this.activity = activity; }
  @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {}
  @Override public final void afterTextChanged(Editable s) {
    // Null or empty text, as left when a backspace listener clears a digit, is ignored.
    if (!(s == null || s.length() == 0)) {
      ActivityPhoneVerifyBinding binding = activity.binding;
      // Binding is late-initialized, and reading it before it is set throws
      // UninitializedPropertyAccessException.
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding.submitButton.setEnabled(true);
    }
  }
}
