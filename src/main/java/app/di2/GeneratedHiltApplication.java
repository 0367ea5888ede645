package app.di2;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class GeneratedHiltApplication extends Application implements ta.b_2 {

    public boolean injected = false;

    /**
     * The supplier builds SingletonComponentImpl with this application as its context module.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {

                @Override
                public Object get() {
                    return new SingletonComponentImpl(new ra.a_2(GeneratedHiltApplication.this));
                }
            });

    @Override
    public final Object a() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to once per instance, and injection runs before
        // super.onCreate().
        if (!injected) {
            injected = true;
            ((ApplicationInjector) a())
                    .injectApplication();
        }
        super.onCreate();
    }
}
