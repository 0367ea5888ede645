package app.phoneverify.hooks;

import androidx.lifecycle.ViewModelProvider;
import app.ui.lock.PassCodeGateActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import ta.b_2;

public abstract class HiltActivityBase extends PassCodeGateActivity implements b_2 {
  /**
   * Volatile is required by the double-checked creation in a(); without it another thread could
   * see a partly built manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  { E(new ActivityInjector(this)); }

  @Override public final Object a() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.a();
  }

  @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return qa.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
