package app.ui.account;

import androidx.lifecycle.ViewModelProvider;

import app.ui.lock.PassCodeGateActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that builds its component lazily and injects once a context is available.
 */
public abstract class InjectableActivity extends PassCodeGateActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected;

    public InjectableActivity(){
        injected = false;
        // The listener is registered in the constructor so it is in place before any context
        // event.
        addOnContextAvailableListener(new InjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the fast path skip the lock, and the
        // inner check keeps two threads from building two managers.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
