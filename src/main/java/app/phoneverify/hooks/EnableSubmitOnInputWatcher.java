package app.phoneverify.hooks;

import android.text.Editable;
import android.text.TextWatcher;
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyActivity;
import databinding.PhoneVerifyBinding;

/**
 * Enables the submit button on any non-empty text. Nothing here disables it again, and the submit
 * action still checks all six boxes itself.
 */
public final class EnableSubmitOnInputWatcher implements TextWatcher {
  public final PhoneVerifyActivity activity;
  public EnableSubmitOnInputWatcher(PhoneVerifyActivity activity) { this.activity = activity; }
  @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {}
  @Override public final void afterTextChanged(Editable s) {
    if (!(s == null || s.length() == 0)) {
      PhoneVerifyBinding binding = activity.binding;
      if (binding == null) {
        jb.j_2.k("binding");
        throw null;
      }
      binding.submitButton.setEnabled(true);
    }
  }
}
