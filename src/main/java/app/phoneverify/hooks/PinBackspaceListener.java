/*
 * Key listener for backspace on the verification digit fields, with two modes fixed at
 * construction. On a DEL key-down it always clears two adjacent fields and moves focus to the
 * earlier one, unlike the default mode of OtpBackspaceListener, which first checks whether the
 * last field is blank.
 */
package app.phoneverify.hooks;

import android.view.KeyEvent;
import android.view.View;
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyActivity;
import com.Belnetro.Regionpay.databinding.ActivityPhoneVerifyBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PinBackspaceListener implements View.OnKeyListener {
  public final PhoneVerifyActivity activity;

  /**
   * 0 acts on digit3 and digit2; any other value acts on digit5 and digit4.
   */
  public final int mode;

  public PinBackspaceListener(PhoneVerifyActivity phoneVerifyActivity, int mode) {
    this.mode = mode;
    this.activity = phoneVerifyActivity;
  }

  @Override
  public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
    // True consumes the DEL key-down; any other key or action returns false and falls through to
    // default handling.
    boolean handled = true;
    PhoneVerifyActivity phoneVerifyActivity = this.activity;
    switch (mode) {
      case 0:
        if (keyCode != KeyEvent.KEYCODE_DEL || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
          handled = false;
        } else {
          // Each read of the late-initialized binding throws UninitializedPropertyAccessException
          // if it is unset.
          ActivityPhoneVerifyBinding bindingToClear = phoneVerifyActivity.binding;
          if (bindingToClear != null) {
            // Clears the later field, then the earlier one, then focuses the earlier one. For
            // example, with "4" in digit2 and "5" in digit3, backspace empties both and leaves the
            // cursor in digit2, and the watchers skip empty text, so no focus jump follows.
            bindingToClear.digit3.getText().clear();
            ActivityPhoneVerifyBinding bindingToClearPrevious = phoneVerifyActivity.binding;
            if (bindingToClearPrevious != null) {
              bindingToClearPrevious.digit2.getText().clear();
              ActivityPhoneVerifyBinding bindingToFocus = phoneVerifyActivity.binding;
              if (bindingToFocus != null) {
                bindingToFocus.digit2.requestFocus();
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
        }
        return handled;
      default:
        if (keyCode != KeyEvent.KEYCODE_DEL || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
          handled = false;
        } else {
          ActivityPhoneVerifyBinding bindingToClear = phoneVerifyActivity.binding;
          if (bindingToClear != null) {
            bindingToClear.digit5.getText().clear();
            ActivityPhoneVerifyBinding bindingToClearPrevious = phoneVerifyActivity.binding;
            if (bindingToClearPrevious != null) {
              bindingToClearPrevious.digit4.getText().clear();
              ActivityPhoneVerifyBinding bindingToFocus = phoneVerifyActivity.binding;
              if (bindingToFocus != null) {
                bindingToFocus.digit4.requestFocus();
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
        }
        return handled;
    }
  }
}
