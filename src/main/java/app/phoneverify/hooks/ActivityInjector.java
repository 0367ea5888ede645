package app.phoneverify.hooks;

import a.b_2;
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyActivity;

public final class ActivityInjector implements b_2 {
  public final HiltActivityBase host;
  public ActivityInjector(HiltActivityBase host) { this.host = host; }

  @Override public final void a() {
    HiltActivityBase base = host;
    // The injected flag makes repeat calls a no-op, so injection runs at most once per activity.
    if (!base.injected) {
      base.injected = true;
      ActivityComponent component = (ActivityComponent) base.a();
      PhoneVerifyActivity activity = (PhoneVerifyActivity) base;
      component.inject();
    }
  }
}
