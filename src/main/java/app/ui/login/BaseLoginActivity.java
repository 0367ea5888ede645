package app.ui.login;

import androidx.lifecycle.ViewModelProvider;

import app.ui.lock.PassCodeGateActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseLoginActivity extends PassCodeGateActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile is needed for double-checked locking, so other threads see a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set only by LoginInjector.
     */
    public boolean injected = false;

    public BaseLoginActivity() {
        // Injection is registered in the constructor, before any lifecycle callback runs.
        addOnContextAvailableListener(new LoginInjector(this));
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
