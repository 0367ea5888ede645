package app.ui.login;

import androidx.lifecycle.k0_2;

import app.ui.lock.PassCodeGateActivity;

public abstract class BaseLoginActivity extends PassCodeGateActivity implements ta.b_2 {
    /**
     * Volatile is needed for double-checked locking, so other threads see a fully constructed
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set only by LoginInjector.
     */
    public boolean injected = false;

    public BaseLoginActivity() {
        // Injection is registered in the constructor, before any lifecycle callback runs.
        E(new LoginInjector(this));
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object a() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final k0_2.b_2 l() {
        return qa.a_2.a(this, super.l());
    }
}
