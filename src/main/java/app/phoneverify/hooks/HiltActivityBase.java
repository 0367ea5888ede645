/*
 * Abstract activity base that connects Hilt to the PassCodeGateActivity hierarchy: it builds its
 * component manager lazily under a lock, registers an ActivityInjector at construction so
 * injection runs once when a context first becomes available, and wraps the default view model
 * factory with Hilt's.
 */
package app.phoneverify.hooks;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import app.ui.lock.PassCodeGateActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltActivityBase extends PassCodeGateActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile is required by the double-checked generatedComponent(); without it another thread could
   * see a partly built manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set by ActivityInjector before it injects, so a repeated context callback does not inject
   * twice.
   */
  public boolean injected = false;

  { addOnContextAvailableListener(new ActivityInjector(this)); }

  @Override public final Object generatedComponent() {
    // Once the manager exists, this fast path skips the lock.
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
