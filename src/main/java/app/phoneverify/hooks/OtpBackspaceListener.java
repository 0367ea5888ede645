package app.phoneverify.hooks;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyActivity;
import com.Belnetro.Regionpay.databinding.ActivityPhoneVerifyBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Backspace handling for the code boxes. The mode picks the pair of boxes: 0 and 1 are explicit,
 * and any other value takes the digit6 branch.
 */
public final class OtpBackspaceListener implements View.OnKeyListener {
  public final PhoneVerifyActivity activity;

  public final int mode;

  public OtpBackspaceListener(PhoneVerifyActivity phoneVerifyActivity, int i) {
    this.mode = i;
    this.activity = phoneVerifyActivity;
  }

  @Override
  public final boolean onKey(View view, int i, KeyEvent keyEvent) {
    int i2 = this.mode;
    boolean z = true;
    int r2 = 0;
    PhoneVerifyActivity phoneVerifyActivity = this.activity;
    switch (i2) {
      case 0:
        PhoneVerifyActivity.Companion companion = PhoneVerifyActivity.Companion;
        Intrinsics.checkNotNullParameter(phoneVerifyActivity, "this$0");
        // Only a Delete key-down (keycode 67, action 0) is consumed. Every other key, and the
        // key-up, returns false and goes on to normal handling.
        if (i != 67 || keyEvent.getAction() != 0) {
          z = false;
        } else {
          ActivityPhoneVerifyBinding phoneVerifyBinding = phoneVerifyActivity.binding;
          if (phoneVerifyBinding != null) {
            // Both boxes of the pair are cleared before focus moves back, so digit1 gets focus
            // already empty.
            phoneVerifyBinding.digit2.getText().clear();
            ActivityPhoneVerifyBinding phoneVerifyBinding2 = phoneVerifyActivity.binding;
            if (phoneVerifyBinding2 != null) {
              phoneVerifyBinding2.digit1.getText().clear();
              ActivityPhoneVerifyBinding phoneVerifyBinding3 = phoneVerifyActivity.binding;
              if (phoneVerifyBinding3 != null) {
                phoneVerifyBinding3.digit1.requestFocus();
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
          } else {
            // A null binding at any step ends in a throw rather than a silent return.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
        }
        return z;
      case 1:
        PhoneVerifyActivity.Companion companion2 = PhoneVerifyActivity.Companion;
        Intrinsics.checkNotNullParameter(phoneVerifyActivity, "this$0");
        if (i != 67 || keyEvent.getAction() != 0) {
          z = false;
        } else {
          ActivityPhoneVerifyBinding phoneVerifyBinding4 = phoneVerifyActivity.binding;
          if (phoneVerifyBinding4 != null) {
            phoneVerifyBinding4.digit4.getText().clear();
            ActivityPhoneVerifyBinding phoneVerifyBinding5 = phoneVerifyActivity.binding;
            if (phoneVerifyBinding5 != null) {
              phoneVerifyBinding5.digit3.getText().clear();
              ActivityPhoneVerifyBinding phoneVerifyBinding6 = phoneVerifyActivity.binding;
              if (phoneVerifyBinding6 != null) {
                phoneVerifyBinding6.digit3.requestFocus();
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
        return z;
      default:
        PhoneVerifyActivity.Companion companion3 = PhoneVerifyActivity.Companion;
        Intrinsics.checkNotNullParameter(phoneVerifyActivity, "this$0");
        if (i != 67 || keyEvent.getAction() != 0) {
          z = false;
        } else {
          ActivityPhoneVerifyBinding phoneVerifyBinding7 = phoneVerifyActivity.binding;
          if (phoneVerifyBinding7 != null) {
            Editable text = phoneVerifyBinding7.digit6.getText();
            // If digit6's text is null or blank, backspace steps back to digit5,
            // clearing it and focusing it. Otherwise only digit6 is cleared and focus stays put.
            if (text == null || kotlin.text.StringsKt.isBlank(text)) {
              r2 = 1;
            }
            ActivityPhoneVerifyBinding phoneVerifyBinding8 = phoneVerifyActivity.binding;
            if (r2 != 0) {
              if (phoneVerifyBinding8 != null) {
                phoneVerifyBinding8.digit5.getText().clear();
                ActivityPhoneVerifyBinding phoneVerifyBinding9 = phoneVerifyActivity.binding;
                if (phoneVerifyBinding9 != null) {
                  phoneVerifyBinding9.digit5.requestFocus();
                } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
            } else if (phoneVerifyBinding8 != null) {
              phoneVerifyBinding8.digit6.getText().clear();
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
        }
        return z;
    }
  }
}
