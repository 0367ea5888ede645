package app.ui.passforget;

import androidx.lifecycle.ViewModelProvider;

import app.ui.lock.PassCodeGateActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the password forget activity. It creates the injection component on first use
 * and injects the activity once its context is available.
 */
public abstract class PasswordForgetBaseActivity extends PassCodeGateActivity
    implements GeneratedComponentManager<Object> {

  public final Object lock = new Object();
  public volatile ActivityComponentManager componentManager;
  public boolean injected = false;

  public PasswordForgetBaseActivity() {
    super();
    PasswordForgetContextListener listener = new PasswordForgetContextListener(this);
    addOnContextAvailableListener(listener);
  }

  @Override
  public final Object generatedComponent() {
    // This is double-checked locking. The volatile field together with the lock makes sure exactly
    // one component manager is created and fully published across threads.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
