/*
 * Observer that, when given true, opens the login screen and passes the activity's password as the
 * "password" extra; false does nothing.
 */
package app.phoneverify.hooks;

import android.content.Intent;
import com.belnetro.regionpay.app.ui.login.LoginActivity;
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginRedirectObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
  public final PhoneVerifyActivity activity;

  @Override
  public final Unit invoke(Boolean shouldMoveToLogin) {
    // A null value throws NullPointerException here, before unboxing.
    Intrinsics.checkNotNullExpressionValue(shouldMoveToLogin, "shouldMoveToLogin");
    if (shouldMoveToLogin) {
      PhoneVerifyActivity phoneVerifyActivity = this.activity;
      String password = phoneVerifyActivity.getPassword();
      Intent intent = new Intent(phoneVerifyActivity, LoginActivity.class);
      intent.putExtra("password", password);
      // With CLEAR_TOP and SINGLE_TOP, a LoginActivity already in the task is reused: the screens
      // above it, this one included, are removed, and it gets the intent through onNewIntent
      // instead of being recreated.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      phoneVerifyActivity.startActivity(intent);
    }
    return Unit.INSTANCE;
  }

  public LoginRedirectObserver(PhoneVerifyActivity phoneVerifyActivity) {
    super(1);
    this.activity = phoneVerifyActivity;
  }
}
