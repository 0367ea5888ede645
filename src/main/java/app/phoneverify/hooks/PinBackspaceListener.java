package app.phoneverify.hooks;

import android.view.KeyEvent;
import android.view.View;
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyActivity;
import databinding.PhoneVerifyBinding;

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
        jb.j_2.f(phoneVerifyActivity, "this$0");
        // Returns true only for a Delete key-down (keycode 67, action 0). Anything else returns
        // false so the view's default handling runs.
        if (i != 67 || keyEvent.getAction() != 0) {
          z = false;
        } else {
          PhoneVerifyBinding phoneVerifyBinding = phoneVerifyActivity.binding;
          if (phoneVerifyBinding != null) {
            phoneVerifyBinding.digit3.getText().clear();
            PhoneVerifyBinding phoneVerifyBinding2 = phoneVerifyActivity.binding;
            if (phoneVerifyBinding2 != null) {
              phoneVerifyBinding2.digit2.getText().clear();
              PhoneVerifyBinding phoneVerifyBinding3 = phoneVerifyActivity.binding;
              if (phoneVerifyBinding3 != null) {
                phoneVerifyBinding3.digit2.requestFocus();
              } else {
                jb.j_2.k("binding");
                throw null;
              }
            } else {
              jb.j_2.k("binding");
              throw null;
            }
          } else {
            // A missing binding throws instead of skipping the clear.
            jb.j_2.k("binding");
            throw null;
          }
        }
        return z;
      default:
        PhoneVerifyActivity.Companion companion2 = PhoneVerifyActivity.Companion;
        jb.j_2.f(phoneVerifyActivity, "this$0");
        if (i != 67 || keyEvent.getAction() != 0) {
          z = false;
        } else {
          PhoneVerifyBinding phoneVerifyBinding4 = phoneVerifyActivity.binding;
          if (phoneVerifyBinding4 != null) {
            phoneVerifyBinding4.digit5.getText().clear();
            PhoneVerifyBinding phoneVerifyBinding5 = phoneVerifyActivity.binding;
            if (phoneVerifyBinding5 != null) {
              phoneVerifyBinding5.digit4.getText().clear();
              PhoneVerifyBinding phoneVerifyBinding6 = phoneVerifyActivity.binding;
              if (phoneVerifyBinding6 != null) {
                phoneVerifyBinding6.digit4.requestFocus();
              } else {
                jb.j_2.k("binding");
                throw null;
              }
            } else {
              jb.j_2.k("binding");
              throw null;
            }
          } else {
            jb.j_2.k("binding");
            throw null;
          }
        }
        return z;
    }
  }
}
