/*
 * Base application class that owns the app-wide dependency component. A component manager creates
 * a SingletonComponentImpl from this application through the supplier when it is first requested,
 * and generatedComponent() hands that component out. onCreate() requests it once before the
 * platform's own setup, so the component exists before any subclass code after super.onCreate()
 * runs.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GeneratedHiltApplication extends Application implements GeneratedComponentManager<Object> {

    public boolean injected = false;

    /**
     * The supplier builds SingletonComponentImpl with this application as its context module.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {

                @Override
                public Object get() {
                    return new SingletonComponentImpl(new ApplicationContextModule(GeneratedHiltApplication.this));
                }
            });

    @Override
    public final Object generatedComponent() {
        // Returns the manager's component as Object, and callers cast it to the interface they
        // need. onCreate() casts it to ApplicationInjector, whose injectApplication() is empty in
        // SingletonComponentImpl, so that call's visible effect is building the component.
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to once per instance, and injection runs before
        // super.onCreate().
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent())
                    .injectApplication();
        }
        super.onCreate();
    }
}
