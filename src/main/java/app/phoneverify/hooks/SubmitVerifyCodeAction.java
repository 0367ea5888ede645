package app.phoneverify.hooks;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyActivity;
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.Belnetro.Regionpay.databinding.ActivityPhoneVerifyBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Submit handler. It sends the joined code only when all six boxes have text; any empty box
 * returns without sending and without feedback.
 */
public final class SubmitVerifyCodeAction extends Lambda<Unit> implements Function1<View, Unit> {
  public final PhoneVerifyActivity activity;

  /**
   * Entry point from the callback interface; a non-Button argument fails at the cast.
   */
  @Override
  public final Unit invoke(View obj) {
    invoke((Button) obj);
    return Unit.INSTANCE;
  }

  public SubmitVerifyCodeAction(PhoneVerifyActivity phoneVerifyActivity) {
    super(1);
    this.activity = phoneVerifyActivity;
  }

  public final void invoke(Button button) {
    Intrinsics.checkNotNullParameter(button, "it");
    PhoneVerifyActivity phoneVerifyActivity = this.activity;
    ActivityPhoneVerifyBinding phoneVerifyBinding = phoneVerifyActivity.binding;
    if (phoneVerifyBinding != null) {
      boolean z = false;
      // Only length is checked, so a space counts as filled. Nothing here caps a box at one
      // character, so the joined code can be longer than six characters.
      if (phoneVerifyBinding.digit1.getText().toString().length() > 0) {
        ActivityPhoneVerifyBinding phoneVerifyBinding2 = phoneVerifyActivity.binding;
        if (phoneVerifyBinding2 != null) {
          if (phoneVerifyBinding2.digit2.getText().toString().length() > 0) {
            ActivityPhoneVerifyBinding phoneVerifyBinding3 = phoneVerifyActivity.binding;
            if (phoneVerifyBinding3 != null) {
              if (phoneVerifyBinding3.digit3.getText().toString().length() > 0) {
                ActivityPhoneVerifyBinding phoneVerifyBinding4 = phoneVerifyActivity.binding;
                if (phoneVerifyBinding4 != null) {
                  if (phoneVerifyBinding4.digit4.getText().toString().length() > 0) {
                    ActivityPhoneVerifyBinding phoneVerifyBinding5 = phoneVerifyActivity.binding;
                    if (phoneVerifyBinding5 != null) {
                      if (phoneVerifyBinding5.digit5.getText().toString().length() > 0) {
                        ActivityPhoneVerifyBinding phoneVerifyBinding6 = phoneVerifyActivity.binding;
                        if (phoneVerifyBinding6 != null) {
                          if (phoneVerifyBinding6.digit6.getText().toString().length() > 0) {
                            z = true;
                          }
                          if (z) {
                            // Boxes are joined in order from digit1 to digit6; for example 1, 2,
                            // 3, 4, 5, 6 gives "123456".
                            StringBuilder sb = new StringBuilder();
                            ActivityPhoneVerifyBinding phoneVerifyBinding7 = phoneVerifyActivity.binding;
                            if (phoneVerifyBinding7 != null) {
                              StringBuilder append = sb.append((Object) phoneVerifyBinding7.digit1.getText());
                              ActivityPhoneVerifyBinding phoneVerifyBinding8 = phoneVerifyActivity.binding;
                              if (phoneVerifyBinding8 != null) {
                                StringBuilder append2 = append.append((Object) phoneVerifyBinding8.digit2.getText());
                                ActivityPhoneVerifyBinding phoneVerifyBinding9 = phoneVerifyActivity.binding;
                                if (phoneVerifyBinding9 != null) {
                                  StringBuilder append3 = append2.append((Object) phoneVerifyBinding9.digit3.getText());
                                  ActivityPhoneVerifyBinding phoneVerifyBinding10 = phoneVerifyActivity.binding;
                                  if (phoneVerifyBinding10 != null) {
                                    StringBuilder append4 = append3.append((Object) phoneVerifyBinding10.digit4.getText());
                                    ActivityPhoneVerifyBinding phoneVerifyBinding11 = phoneVerifyActivity.binding;
                                    if (phoneVerifyBinding11 != null) {
                                      StringBuilder append5 = append4.append((Object) phoneVerifyBinding11.digit5.getText());
                                      ActivityPhoneVerifyBinding phoneVerifyBinding12 = phoneVerifyActivity.binding;
                                      if (phoneVerifyBinding12 != null) {
                                        String code = append5.append((Object) phoneVerifyBinding12.digit6.getText()).toString();
                                        PhoneVerifyViewModel viewModel = phoneVerifyActivity.getViewModel();
                                        String terminalId = phoneVerifyActivity.getTerminalId();
                                        String phoneNumber = phoneVerifyActivity.getPhoneNumber();
                                        String password = phoneVerifyActivity.getPassword();
                                        Intrinsics.checkNotNullParameter(code, "code");
                                        // Without an FCM token the request is never sent. Only a
                                        // debug log line is written, and the user sees nothing.
                                        String fcmToken = viewModel.getTokenRepository().getFcmToken();
                                        if (fcmToken == null) {
                                          Log.d("RegionPAY", "fcm\u304c\u4e0d\u6b63\u3067\u3059\u3002");
                                        } else {
                                          // The task takes the code, terminal id, token, phone
                                          // number and password in that order; keep it in step
                                          // with its constructor.
                                          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitVerifyCodeTask(viewModel, code, terminalId, fcmToken, phoneNumber, password));
                                        }
                                        return;
                                      }
                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                      throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                  }
                                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                                  throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                              }
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                          }
                          return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                      }
                      return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }
                  return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else {
      // Each nested binding read throws when the binding is null rather than returning.
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}
