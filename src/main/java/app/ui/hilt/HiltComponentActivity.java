/*
 * Sets up per-activity Hilt injection. The constructor registers an injector that runs once the
 * context becomes available. generatedComponent builds a single ActivityComponentManager lazily,
 * using double-checked locking on a volatile field so other threads see the published manager. The
 * default view model factory is wrapped by Hilt's activity factory.
 */
package app.ui.hilt;

import androidx.lifecycle.ViewModelProvider;

import app.ui.lock.PassCodeGateActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** A base class for Dagger Hilt activities. */
public abstract class HiltComponentActivity extends PassCodeGateActivity implements GeneratedComponentManager<Object> {
  public final Object componentLock = new Object();
  public volatile ActivityComponentManager componentManager = null;
  /**
   * The injector sets this flag so that injection runs at most once per instance.
   */
  public boolean injected = false;

  public HiltComponentActivity() {
    addOnContextAvailableListener(new RegionDetailInjector(this));
  }

  /**
   * Returns the generated component, creating the component manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
