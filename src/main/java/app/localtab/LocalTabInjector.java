package app.localtab;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belnetro.regionpay.app.ui.localtab.LocalTabActivity;

/**
 * Runs member injection for its activity when the activity's context becomes available.
 */
public final class LocalTabInjector implements OnContextAvailableListener {
    public final HiltLocalTabBaseActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        HiltLocalTabBaseActivity owner = this.activity;

        // Members are injected only once, the first time the context is available.
        if (!owner.injected) {
            owner.injected = true;
            // The generated component must implement ComponentInjector, or this cast throws
            // ClassCastException.
            ComponentInjector injector = (ComponentInjector) owner.generatedComponent();
            // The generated component only injects LocalTabActivity instances.
            LocalTabActivity localTabActivity = (LocalTabActivity) owner;
            injector.injectLocalTabActivity();
        }
    }

    public LocalTabInjector(HiltLocalTabBaseActivity hiltLocalTabBaseActivity) {
        this.activity = hiltLocalTabBaseActivity;
    }
}
