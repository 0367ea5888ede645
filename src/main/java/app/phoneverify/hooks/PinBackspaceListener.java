package app.phoneverify.hooks;

import android.view.KeyEvent;
import android.view.View;
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyActivity;
import com.Belnetro.Regionpay.databinding.ActivityPhoneVerifyBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same key rule as OtpBackspaceListener, with different pairs. Mode 0 clears digit3 and digit2 and
 * focuses digit2. Any other mode clears digit5 and digit4 and focuses digit4.
 */
public final class PinBackspaceListener implements View.OnKeyListener {
  public final PhoneVerifyActivity activity;

  public final int mode;

  public PinBackspaceListener(PhoneVerifyActivity phoneVerifyActivity, int i) {
    this.mode = i;
    this.activity = phoneVerifyActivity;
  }

  @Override
  public final boolean onKey(View view, int i, KeyEvent keyEvent) {
    int i2 = this.mode;
    boolean z = true;
    PhoneVerifyActivity phoneVerifyActivity = this.activity;
    switch (i2) {
      case 0:
        PhoneVerifyActivity.Companion companion = PhoneVerifyActivity.Companion;
        Intrinsics.checkNotNullParameter(phoneVerifyActivity, "this$0");
        // Returns true only for a Delete key-down (keycode 67, action 0). Anything else returns
        // false so the view's default handling runs.
        if (i != 67 || keyEvent.getAction() != 0) {
          z = false;
        } else {
          ActivityPhoneVerifyBinding phoneVerifyBinding = phoneVerifyActivity.binding;
          if (phoneVerifyBinding != null) {
            phoneVerifyBinding.digit3.getText().clear();
            ActivityPhoneVerifyBinding phoneVerifyBinding2 = phoneVerifyActivity.binding;
            if (phoneVerifyBinding2 != null) {
              phoneVerifyBinding2.digit2.getText().clear();
              ActivityPhoneVerifyBinding phoneVerifyBinding3 = phoneVerifyActivity.binding;
              if (phoneVerifyBinding3 != null) {
                phoneVerifyBinding3.digit2.requestFocus();
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
          } else {
            // A missing binding throws instead of skipping the clear.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
        }
        return z;
      default:
        PhoneVerifyActivity.Companion companion2 = PhoneVerifyActivity.Companion;
        Intrinsics.checkNotNullParameter(phoneVerifyActivity, "this$0");
        if (i != 67 || keyEvent.getAction() != 0) {
          z = false;
        } else {
          ActivityPhoneVerifyBinding phoneVerifyBinding4 = phoneVerifyActivity.binding;
          if (phoneVerifyBinding4 != null) {
            phoneVerifyBinding4.digit5.getText().clear();
            ActivityPhoneVerifyBinding phoneVerifyBinding5 = phoneVerifyActivity.binding;
            if (phoneVerifyBinding5 != null) {
              phoneVerifyBinding5.digit4.getText().clear();
              ActivityPhoneVerifyBinding phoneVerifyBinding6 = phoneVerifyActivity.binding;
              if (phoneVerifyBinding6 != null) {
                phoneVerifyBinding6.digit4.requestFocus();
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
    }
  }
}
