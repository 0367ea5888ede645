/*
 * Key listener that handles backspace across the verification digit fields in one of three modes,
 * fixed at construction. Each mode acts only on a DEL key-down. Modes 0 and 1 clear a field and
 * the one before it, then focus the earlier one. The default mode clears digit6 if it has text,
 * and otherwise steps back to digit5. The activity's binding is read afresh before each access.
 */
package app.phoneverify.hooks;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyActivity;
import com.Belnetro.Regionpay.databinding.ActivityPhoneVerifyBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OtpBackspaceListener implements View.OnKeyListener {
  public final PhoneVerifyActivity activity;

  /**
   * 0 works on digit2 and digit1, 1 on digit4 and digit3, and any other value on digit6 and
   * digit5.
   */
  public final int mode;

  public OtpBackspaceListener(PhoneVerifyActivity phoneVerifyActivity, int mode) {
    this.mode = mode;
    this.activity = phoneVerifyActivity;
  }

  @Override
  public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
    // Starts true so a handled backspace consumes the key event; it is set false for every other
    // key or action, so default handling still runs.
    boolean handled = true;
    // Becomes 1 only in the default branch, and only when digit6 is blank.
    int stepBack = 0;
    PhoneVerifyActivity phoneVerifyActivity = this.activity;
    switch (mode) {
      case 0:
        // Only the DEL key-down is handled, so the matching key-up and all other keys return
        // false.
        if (keyCode != KeyEvent.KEYCODE_DEL || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
          handled = false;
        } else {
          // If the late-initialized binding is unset, any of these reads throws
          // UninitializedPropertyAccessException.
          ActivityPhoneVerifyBinding bindingToClear = phoneVerifyActivity.binding;
          if (bindingToClear != null) {
            // Clears digit2, then digit1, then focuses digit1; the digit watchers ignore empty
            // text, so these clears trigger no further focus moves.
            bindingToClear.digit2.getText().clear();
            ActivityPhoneVerifyBinding bindingToClearPrevious = phoneVerifyActivity.binding;
            if (bindingToClearPrevious != null) {
              bindingToClearPrevious.digit1.getText().clear();
              ActivityPhoneVerifyBinding bindingToFocus = phoneVerifyActivity.binding;
              if (bindingToFocus != null) {
                bindingToFocus.digit1.requestFocus();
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
      case 1:
        if (keyCode != KeyEvent.KEYCODE_DEL || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
          handled = false;
        } else {
          // Same steps as mode 0, shifted to digit4 and digit3.
          ActivityPhoneVerifyBinding bindingToClear = phoneVerifyActivity.binding;
          if (bindingToClear != null) {
            bindingToClear.digit4.getText().clear();
            ActivityPhoneVerifyBinding bindingToClearPrevious = phoneVerifyActivity.binding;
            if (bindingToClearPrevious != null) {
              bindingToClearPrevious.digit3.getText().clear();
              ActivityPhoneVerifyBinding bindingToFocus = phoneVerifyActivity.binding;
              if (bindingToFocus != null) {
                bindingToFocus.digit3.requestFocus();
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
          ActivityPhoneVerifyBinding bindingToRead = phoneVerifyActivity.binding;
          if (bindingToRead != null) {
            // isBlank treats whitespace-only text as empty, so a field holding only a space also
            // steps back.
            Editable text = bindingToRead.digit6.getText();
            // If digit6's text is null or blank, backspace steps back to digit5,
            // clearing it and focusing it. Otherwise only digit6 is cleared and focus stays put.
            if (text == null || kotlin.text.StringsKt.isBlank(text)) {
              stepBack = 1;
            }
            ActivityPhoneVerifyBinding bindingToClear = phoneVerifyActivity.binding;
            // For example, if digit6 holds "7", stepBack stays 0 and only digit6 is cleared; the
            // next backspace finds it blank and moves back to digit5.
            if (stepBack != 0) {
              if (bindingToClear != null) {
                bindingToClear.digit5.getText().clear();
                ActivityPhoneVerifyBinding bindingToFocus = phoneVerifyActivity.binding;
                if (bindingToFocus != null) {
                  bindingToFocus.digit5.requestFocus();
                } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
            } else if (bindingToClear != null) {
              bindingToClear.digit6.getText().clear();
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
