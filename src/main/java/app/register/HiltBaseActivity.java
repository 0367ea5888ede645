package app.register;

import androidx.lifecycle.ViewModelProvider;
import app.ui.lock.PassCodeGateActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of RegisterUserInfoActivity: builds its component lazily and injects once the context is
 * available, like the other screens' bases.
 */
public abstract class HiltBaseActivity extends PassCodeGateActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  {
    addOnContextAvailableListener(context -> {
      // The injected flag makes repeat calls a no-op, so injection runs at most once.
      if (!injected) {
        injected = true;
        ((RegisterUserInfoActivityInjector) generatedComponent()).injectRegisterUserInfoActivity();
      }
    });
  }

  @Override public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
