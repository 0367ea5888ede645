package app.ui.passforget;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belnetro.regionpay.app.ui.passforget.PasswordForgetActivity;

/**
 * Injects the owning activity once, when its context becomes available.
 */
public final class PasswordForgetContextListener implements OnContextAvailableListener {
  public final PasswordForgetBaseActivity owner;

  public PasswordForgetContextListener(PasswordForgetBaseActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The flag keeps inject to a single run even if this callback fires more than once.
    if (!owner.injected) {
      owner.injected = true;
      ActivityInjector injector = (ActivityInjector) owner.generatedComponent();
      PasswordForgetActivity activity = (PasswordForgetActivity) owner;
      injector.inject();
    }
  }
}
