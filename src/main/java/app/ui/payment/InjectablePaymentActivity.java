/*
 * Base activity that adds dependency injection to the payment screen. The constructor registers an
 * injector that runs when the context becomes available. generatedComponent lazily builds the
 * component that the injector casts and calls. The default view model factory is wrapped with
 * Hilt's activity factory.
 */
package app.ui.payment;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.ui.lock.PassCodeGateActivity;

public abstract class InjectablePaymentActivity extends PassCodeGateActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that sees a non-null value outside the lock also sees the fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by PaymentActivityInjector before it injects, so a later context-available call skips
     * injection.
     */
    public boolean injected = false;

    // Lazily creates the component manager (double-checked locking).
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again inside the lock because another thread may have created the
                // manager while this one waited.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's activity factory, which wraps it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public InjectablePaymentActivity() {
        // The injector holds this instance. Injection waits until its onContextAvailable hook runs.
        addOnContextAvailableListener(new PaymentActivityInjector(this));
    }
}
