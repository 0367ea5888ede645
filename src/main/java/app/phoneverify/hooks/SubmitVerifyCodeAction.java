/*
 * Click handler for the submit button that assembles the verification code from the six digit
 * fields and starts the verification request. It checks each field in order and joins their texts
 * into one code string. It then takes the terminal id, phone number and password from the
 * activity, and a token from the view model's token repository. Finally it launches
 * SubmitVerifyCodeTask in the view model's coroutine scope. Nothing is returned; an incomplete
 * code or a missing token ends the call without a request.
 */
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

public final class SubmitVerifyCodeAction extends Lambda<Unit> implements Function1<View, Unit> {
  public final PhoneVerifyActivity activity;

  @Override
  public final Unit invoke(View view) {
    // Entry point as a one-argument function; the cast requires the clicked view to be a Button,
    // or a ClassCastException is thrown.
    invoke((Button) view);
    return Unit.INSTANCE;
  }

  public SubmitVerifyCodeAction(PhoneVerifyActivity phoneVerifyActivity) {
    super(1);
    this.activity = phoneVerifyActivity;
  }

  public final void invoke(Button button) {
    // A null argument throws NullPointerException naming "it".
    Intrinsics.checkNotNullParameter(button, "it");
    PhoneVerifyActivity phoneVerifyActivity = this.activity;
    // The binding is late-initialized; every read here throws UninitializedPropertyAccessException
    // if it is unset, which is what each trailing throw branch does.
    ActivityPhoneVerifyBinding bindingToCheck1 = phoneVerifyActivity.binding;
    if (bindingToCheck1 != null) {
      // Fields are checked from digit1 to digit6, and the first empty one ends the method with no
      // message and no request; only the length is tested, so whitespace counts as filled.
      boolean allFilled = false;
      if (bindingToCheck1.digit1.getText().toString().length() > 0) {
        ActivityPhoneVerifyBinding bindingToCheck2 = phoneVerifyActivity.binding;
        if (bindingToCheck2 != null) {
          if (bindingToCheck2.digit2.getText().toString().length() > 0) {
            ActivityPhoneVerifyBinding bindingToCheck3 = phoneVerifyActivity.binding;
            if (bindingToCheck3 != null) {
              if (bindingToCheck3.digit3.getText().toString().length() > 0) {
                ActivityPhoneVerifyBinding bindingToCheck4 = phoneVerifyActivity.binding;
                if (bindingToCheck4 != null) {
                  if (bindingToCheck4.digit4.getText().toString().length() > 0) {
                    ActivityPhoneVerifyBinding bindingToCheck5 = phoneVerifyActivity.binding;
                    if (bindingToCheck5 != null) {
                      if (bindingToCheck5.digit5.getText().toString().length() > 0) {
                        ActivityPhoneVerifyBinding bindingToCheck6 = phoneVerifyActivity.binding;
                        if (bindingToCheck6 != null) {
                          if (bindingToCheck6.digit6.getText().toString().length() > 0) {
                            allFilled = true;
                          }
                          if (allFilled) {
                            // The texts are joined in field order, e.g. "4","0","2","9","1","7"
                            // gives the code "402917"; a field holding more than one character
                            // contributes all of it.
                            StringBuilder sb = new StringBuilder();
                            ActivityPhoneVerifyBinding bindingToAppend1 = phoneVerifyActivity.binding;
                            if (bindingToAppend1 != null) {
                              // Casting to Object selects StringBuilder.append(Object), which
                              // appends the Editable's toString.
                              StringBuilder withDigit1 = sb.append((Object) bindingToAppend1.digit1.getText());
                              ActivityPhoneVerifyBinding bindingToAppend2 = phoneVerifyActivity.binding;
                              if (bindingToAppend2 != null) {
                                StringBuilder withDigit2 = withDigit1.append((Object) bindingToAppend2.digit2.getText());
                                ActivityPhoneVerifyBinding bindingToAppend3 = phoneVerifyActivity.binding;
                                if (bindingToAppend3 != null) {
                                  StringBuilder withDigit3 = withDigit2.append((Object) bindingToAppend3.digit3.getText());
                                  ActivityPhoneVerifyBinding bindingToAppend4 = phoneVerifyActivity.binding;
                                  if (bindingToAppend4 != null) {
                                    StringBuilder withDigit4 = withDigit3.append((Object) bindingToAppend4.digit4.getText());
                                    ActivityPhoneVerifyBinding bindingToAppend5 = phoneVerifyActivity.binding;
                                    if (bindingToAppend5 != null) {
                                      StringBuilder withDigit5 = withDigit4.append((Object) bindingToAppend5.digit5.getText());
                                      ActivityPhoneVerifyBinding bindingToAppend6 = phoneVerifyActivity.binding;
                                      if (bindingToAppend6 != null) {
                                        String code = withDigit5.append((Object) bindingToAppend6.digit6.getText()).toString();
                                        // These values from the activity are sent along with the
                                        // code.
                                        PhoneVerifyViewModel viewModel = phoneVerifyActivity.getViewModel();
                                        String terminalId = phoneVerifyActivity.getTerminalId();
                                        String phoneNumber = phoneVerifyActivity.getPhoneNumber();
                                        String password = phoneVerifyActivity.getPassword();
                                        // A null code would throw here, but StringBuilder.toString
                                        // does not return null.
                                        Intrinsics.checkNotNullParameter(code, "code");
                                        // The token is fetched from the repository on every
                                        // submit.
                                        String fcmToken = viewModel.getTokenRepository().getFcmToken();
                                        // With no token, only a debug log line is written and no
                                        // request starts, so the tap has no further effect here.
                                        if (fcmToken == null) {
                                          Log.d("RegionPAY", "fcm\u304c\u4e0d\u6b63\u3067\u3059\u3002");
                                        } else {
                                          // Runs in the view model's scope with default start, so
                                          // it is scheduled immediately and is cancelled when the
                                          // view model is cleared, not when the activity is
                                          // recreated.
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
                          // Reached when digit6 is empty, so nothing is submitted.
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
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}
