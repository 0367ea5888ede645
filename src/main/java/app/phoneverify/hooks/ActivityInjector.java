package app.phoneverify.hooks;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyActivity;

public final class ActivityInjector implements OnContextAvailableListener {
  public final HiltActivityBase host;
  public ActivityInjector(HiltActivityBase host) { this.host = host; }

  @Override public final void onContextAvailable(Context context) {
    HiltActivityBase base = host;
    // The injected flag makes repeat calls a no-op, so injection runs at most once per activity.
    if (!base.injected) {
      base.injected = true;
      ActivityComponent component = (ActivityComponent) base.generatedComponent();
      PhoneVerifyActivity activity = (PhoneVerifyActivity) base;
      component.inject();
    }
  }
}
