package modifyuser;

import androidx.lifecycle.ViewModelProvider;
import app.ui.lock.PassCodeGateActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for activities that get their ActivityComponent lazily from a single
 * ActivityComponentManager.
 */
public abstract class InjectableActivity extends PassCodeGateActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field and the lock ensure only one manager is
        // created, even under concurrent calls.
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
        // Wraps the superclass factory so Hilt can supply view models, with the default factory as
        // fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public InjectableActivity() {
        // The listener is handed over at construction, and its injected flag guards against repeat
        // injection.
        addOnContextAvailableListener(new ContextInjectListener(this));
    }
}
