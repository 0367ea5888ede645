package app.localtab;

import androidx.lifecycle.ViewModelProvider;

import app.ui.lock.PassCodeGateActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltLocalTabBaseActivity extends PassCodeGateActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread passing the unlocked null check sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();

    /**
     * Set to true by LocalTabInjector, so any later context-available callback skips injection.
     */
    public boolean injected = false;
    public HiltLocalTabBaseActivity() {
        // Registered in the constructor, so the listener is in place before the context first
        // becomes available.
        addOnContextAvailableListener(new LocalTabInjector(this));
    }
    @Override

    public final Object generatedComponent() {
        // The component manager is created lazily with double-checked locking.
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
        // The superclass factory is passed in as the fallback for the Hilt activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
