package app.phoneverify.hooks;

import android.content.Intent;
import com.belnetro.regionpay.app.ui.login.LoginActivity;
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyActivity;

public final class LoginRedirectObserver extends jb.l_2 implements ib.l_2 {
  public final PhoneVerifyActivity activity;

  @Override
  public final Object p(Object obj) {
    Boolean shouldMoveToLogin = (Boolean) obj;
    jb.j_2.e(shouldMoveToLogin, "shouldMoveToLogin");
    // Only true navigates; false does nothing. The password goes to LoginActivity as the
    // "password" extra, and CLEAR_TOP | SINGLE_TOP (603979776) reuses an existing login screen.
    if (shouldMoveToLogin) {
      PhoneVerifyActivity.Companion companion = PhoneVerifyActivity.Companion;
      PhoneVerifyActivity phoneVerifyActivity = this.activity;
      pb.k_2<Object> passwordProperty = PhoneVerifyActivity.$$delegatedProperties[1];
      String password = (String) phoneVerifyActivity.passwordDelegate.l(phoneVerifyActivity, passwordProperty);
      Intent intent = new Intent(phoneVerifyActivity, LoginActivity.class);
      intent.putExtra("password", password);
      intent.setFlags(603979776);
      phoneVerifyActivity.startActivity(intent);
    }
    return wa.k_2.a;
  }

  public LoginRedirectObserver(PhoneVerifyActivity phoneVerifyActivity) {
    super(1);
    this.activity = phoneVerifyActivity;
  }
}
