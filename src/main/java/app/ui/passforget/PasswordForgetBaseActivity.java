package app.ui.passforget;

import androidx.lifecycle.k0_2;

import app.ui.lock.PassCodeGateActivity;

/**
 * Base of the password forget activity. It creates the injection component on first use
 * and injects the activity once its context is available.
 */
public abstract class PasswordForgetBaseActivity extends PassCodeGateActivity
    implements ta.b_2 {

  public final Object lock = new Object();
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
  public boolean injected = false;

  public PasswordForgetBaseActivity() {
    super();
    PasswordForgetContextListener listener = new PasswordForgetContextListener(this);
    E(listener);
  }

  @Override
  public final Object a() {
    // This is double-checked locking. The volatile field together with the lock makes sure exactly
    // one component manager is created and fully published across threads.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return componentManager.a();
  }

  @Override
  public final k0_2.b_2 l() {
    return qa.a_2.a(
        this, super.l());
  }
}
