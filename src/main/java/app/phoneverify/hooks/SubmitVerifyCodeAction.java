package app.phoneverify.hooks;

import android.util.Log;
import android.widget.Button;
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyActivity;
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyViewModel;
import databinding.PhoneVerifyBinding;

/**
 * Submit handler. It sends the joined code only when all six boxes have text; any empty box
 * returns without sending and without feedback.
 */
public final class SubmitVerifyCodeAction extends jb.l_2 implements ib.l_2 {
  public final PhoneVerifyActivity activity;

  /**
   * Entry point from the callback interface; a non-Button argument fails at the cast.
   */
  @Override
  public final Object p(Object obj) {
    invoke((Button) obj);
    return wa.k_2.a;
  }

  public SubmitVerifyCodeAction(PhoneVerifyActivity phoneVerifyActivity) {
    super(1);
    this.activity = phoneVerifyActivity;
  }

  public final void invoke(Button button) {
    jb.j_2.f(button, "it");
    PhoneVerifyActivity phoneVerifyActivity = this.activity;
    PhoneVerifyBinding phoneVerifyBinding = phoneVerifyActivity.binding;
    if (phoneVerifyBinding != null) {
      boolean z = false;
      // Only length is checked, so a space counts as filled. Nothing here caps a box at one
      // character, so the joined code can be longer than six characters.
      if (phoneVerifyBinding.digit1.getText().toString().length() > 0) {
        PhoneVerifyBinding phoneVerifyBinding2 = phoneVerifyActivity.binding;
        if (phoneVerifyBinding2 != null) {
          if (phoneVerifyBinding2.digit2.getText().toString().length() > 0) {
            PhoneVerifyBinding phoneVerifyBinding3 = phoneVerifyActivity.binding;
            if (phoneVerifyBinding3 != null) {
              if (phoneVerifyBinding3.digit3.getText().toString().length() > 0) {
                PhoneVerifyBinding phoneVerifyBinding4 = phoneVerifyActivity.binding;
                if (phoneVerifyBinding4 != null) {
                  if (phoneVerifyBinding4.digit4.getText().toString().length() > 0) {
                    PhoneVerifyBinding phoneVerifyBinding5 = phoneVerifyActivity.binding;
                    if (phoneVerifyBinding5 != null) {
                      if (phoneVerifyBinding5.digit5.getText().toString().length() > 0) {
                        PhoneVerifyBinding phoneVerifyBinding6 = phoneVerifyActivity.binding;
                        if (phoneVerifyBinding6 != null) {
                          if (phoneVerifyBinding6.digit6.getText().toString().length() > 0) {
                            z = true;
                          }
                          if (z) {
                            // Boxes are joined in order from digit1 to digit6; for example 1, 2,
                            // 3, 4, 5, 6 gives "123456".
                            StringBuilder sb = new StringBuilder();
                            PhoneVerifyBinding phoneVerifyBinding7 = phoneVerifyActivity.binding;
                            if (phoneVerifyBinding7 != null) {
                              StringBuilder append = sb.append((Object) phoneVerifyBinding7.digit1.getText());
                              PhoneVerifyBinding phoneVerifyBinding8 = phoneVerifyActivity.binding;
                              if (phoneVerifyBinding8 != null) {
                                StringBuilder append2 = append.append((Object) phoneVerifyBinding8.digit2.getText());
                                PhoneVerifyBinding phoneVerifyBinding9 = phoneVerifyActivity.binding;
                                if (phoneVerifyBinding9 != null) {
                                  StringBuilder append3 = append2.append((Object) phoneVerifyBinding9.digit3.getText());
                                  PhoneVerifyBinding phoneVerifyBinding10 = phoneVerifyActivity.binding;
                                  if (phoneVerifyBinding10 != null) {
                                    StringBuilder append4 = append3.append((Object) phoneVerifyBinding10.digit4.getText());
                                    PhoneVerifyBinding phoneVerifyBinding11 = phoneVerifyActivity.binding;
                                    if (phoneVerifyBinding11 != null) {
                                      StringBuilder append5 = append4.append((Object) phoneVerifyBinding11.digit5.getText());
                                      PhoneVerifyBinding phoneVerifyBinding12 = phoneVerifyActivity.binding;
                                      if (phoneVerifyBinding12 != null) {
                                        String code = append5.append((Object) phoneVerifyBinding12.digit6.getText()).toString();
                                        PhoneVerifyViewModel viewModel = phoneVerifyActivity.getViewModel();
                                        pb.k_2<Object>[] delegatedProperties = PhoneVerifyActivity.$$delegatedProperties;
                                        // These indexes must follow the order of
                                        // $$delegatedProperties: 0 is the phone number, 1 the
                                        // password, 2 the terminal id. Reordering that array would
                                        // read the wrong property here.
                                        String terminalId = (String) phoneVerifyActivity.terminalIdDelegate.l(phoneVerifyActivity, delegatedProperties[2]);
                                        String phoneNumber = (String) phoneVerifyActivity.phoneNumberDelegate.l(phoneVerifyActivity, delegatedProperties[0]);
                                        String password = (String) phoneVerifyActivity.passwordDelegate.l(phoneVerifyActivity, delegatedProperties[1]);
                                        jb.j_2.f(code, "code");
                                        // Without an FCM token the request is never sent. Only a
                                        // debug log line is written, and the user sees nothing.
                                        String fcmToken = viewModel.preferences.getFcmToken();
                                        if (fcmToken == null) {
                                          Log.d("RegionPAY", "fcm\u304c\u4e0d\u6b63\u3067\u3059\u3002");
                                        } else {
                                          // The task takes the code, terminal id, token, phone
                                          // number and password in that order; keep it in step
                                          // with its constructor.
                                          b6.a_2.U(d8.s0_2.L(viewModel), null, new SubmitVerifyCodeTask(viewModel, code, terminalId, fcmToken, phoneNumber, password, null), 3);
                                        }
                                        return;
                                      }
                                      jb.j_2.k("binding");
                                      throw null;
                                    }
                                    jb.j_2.k("binding");
                                    throw null;
                                  }
                                  jb.j_2.k("binding");
                                  throw null;
                                }
                                jb.j_2.k("binding");
                                throw null;
                              }
                              jb.j_2.k("binding");
                              throw null;
                            }
                            jb.j_2.k("binding");
                            throw null;
                          }
                          return;
                        }
                        jb.j_2.k("binding");
                        throw null;
                      }
                      return;
                    }
                    jb.j_2.k("binding");
                    throw null;
                  }
                  return;
                }
                jb.j_2.k("binding");
                throw null;
              }
              return;
            }
            jb.j_2.k("binding");
            throw null;
          }
          return;
        }
        jb.j_2.k("binding");
        throw null;
      }
    } else {
      // Each nested binding read throws when the binding is null rather than returning.
      jb.j_2.k("binding");
      throw null;
    }
  }
}
