package app.localtab;

import contextaware.ContextAvailableListener;

import com.belnetro.regionpay.app.ui.localtab.LocalTabActivity;

/**
 * Runs member injection for its activity when the activity's context becomes available.
 */
public final class LocalTabInjector implements ContextAvailableListener {
    public final HiltLocalTabBaseActivity activity;

    @Override
    public final void inject() {
        HiltLocalTabBaseActivity owner = this.activity;

        // Members are injected only once, the first time the context is available.
        if (!owner.injected) {
            owner.injected = true;
            // The generated component must implement ComponentInjector, or this cast throws
            // ClassCastException.
            ComponentInjector injector = (ComponentInjector) owner.componentManager();
            // The generated component only injects LocalTabActivity instances.
            LocalTabActivity localTabActivity = (LocalTabActivity) owner;
            injector.injectLocalTabActivity();
        }
    }

    public LocalTabInjector(HiltLocalTabBaseActivity hiltLocalTabBaseActivity) {
        this.activity = hiltLocalTabBaseActivity;
    }
}
