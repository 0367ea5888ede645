/*
 * Observer that turns the verification request's status into screen changes. Loading shows the
 * loading view. Success hides it and maps the returned auth code through AuthCodes and
 * WhenMappings to choose the main screen or user registration. An error hides it and shows the
 * error's message.
 */
package app.phoneverify.hooks;

import android.content.Intent;
import android.view.View;
import app.ui.terms.AppHelper;
import com.belnetro.regionpay.app.domain.LoginItem;
import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.ui.main.MainActivity;
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyActivity;
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity;
import com.Belnetro.Regionpay.databinding.ActivityPhoneVerifyBinding;
import kotlin.jvm.internal.Intrinsics;
import com.belnetro.regionpay.app.domain.AuthCodeMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VerifyStatusObserver extends Lambda<Unit> implements Function1<Status<LoginItem, Throwable>, Unit> {
  public final PhoneVerifyActivity activity;

  @Override
  public final Unit invoke(Status<LoginItem, Throwable> obj) {
    Status status = (Status) obj;
    if (status instanceof Status.Loading) {
      ActivityPhoneVerifyBinding verifyBinding = this.activity.binding;
      if (verifyBinding != null) {
        verifyBinding.loadingView.setVisibility(View.VISIBLE);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else if (status instanceof Status.Success) {
      ActivityPhoneVerifyBinding verifyBinding = this.activity.binding;
      if (verifyBinding != null) {
        verifyBinding.loadingView.setVisibility(View.GONE);
        Integer authCode = ((LoginItem) ((Status.Success) status).getData()).getAuthCode();
        // Stays 0 when authCode is null or no AuthCodes entry has that code; otherwise it is the
        // matching entry's ordinal plus one, e.g. a match on ordinal 2 gives 3.
        int authType = 0;
        for (AuthCodeMapper.AuthCodes type : AuthCodeMapper.AuthCodes.values()) {
          int code = type.getCode();
          if (authCode != null && code == authCode.intValue()) {
            authType = type.ordinal() + 1;
            break;
          }
        }
        // When authType is 0, action is -1. Otherwise the mapping entry at
        // AuthCodeMapper.ordinalOf(authType) is used: index 1 gives 2, index 2 gives 1, and any
        // other index gives 0.
        int action = authType == 0 ? -1 : WhenMappings.mapping[AuthCodeMapper.ordinalOf(authType)];
        // Only the main-screen result leaves this screen; every other result continues to registration.
        if (action == 2) {
          // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task, and finish
          // removes this screen; the registration path leaves this screen on the back stack.
          Intent mainIntent = new Intent(this.activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
          Intrinsics.checkNotNullExpressionValue(mainIntent, "Intent(this, MainActivit\u2026FLAG_ACTIVITY_SINGLE_TOP)");
          this.activity.startActivity(mainIntent);
          this.activity.finish();
        } else {
          this.activity.startActivity(new Intent(this.activity, RegisterUserInfoActivity.class));
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else if (status instanceof Status.Error) {
      ActivityPhoneVerifyBinding verifyBinding = this.activity.binding;
      if (verifyBinding != null) {
        verifyBinding.loadingView.setVisibility(View.GONE);
        String message = ((Throwable) ((Status.Error) status).getError()).getMessage();
        // A null message shows nothing, though the loading view has already been hidden.
        if (message != null) {
          AppHelper.showMessage(this.activity, message);
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else {
      // Statuses that are none of Loading, Success or Error only hide the loading view.
      ActivityPhoneVerifyBinding verifyBinding = this.activity.binding;
      if (verifyBinding != null) {
        verifyBinding.loadingView.setVisibility(View.GONE);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    }
    return Unit.INSTANCE;
  }

  public VerifyStatusObserver(PhoneVerifyActivity phoneVerifyActivity) {
    super(1);
    this.activity = phoneVerifyActivity;
  }

  public static final class WhenMappings {
    /**
     * Maps AuthCodeMapper.ordinalOf(authType) to the action tested above; indices that are not set
     * stay 0.
     */
    public static final int[] mapping;

    static {
      // Sized to the number of AuthCodes entries; only indices 1 and 2 are assigned.
      int[] is = new int[AuthCodeMapper.AuthCodes.values().length];
      try {
        is[2] = 1;
      } catch (NoSuchFieldError e) {}
      try {
        is[1] = 2;
      } catch (NoSuchFieldError e) {}
      mapping = is;
    }
  }
}
