/*
 * Runs Hilt injection for an InjectableActivity once its context becomes available. It takes the
 * activity's generated component, casts it to ActivityComponent and calls inject() on it.
 */
package modifyuser;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;
import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoActivity;

public final class ContextInjectListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectable = activity;
        // The injected flag limits inject() to one call per activity, even if this runs again.
        if (!injectable.injected) {
            injectable.injected = true;
            // The first call to generatedComponent() also creates the activity's component
            // manager.
            ActivityComponent component = (ActivityComponent) injectable.generatedComponent();
            ModifyUserInfoActivity modifyActivity = (ModifyUserInfoActivity) injectable;
            component.inject();
        }
    }

    public ContextInjectListener(InjectableActivity activity) {
        this.activity = activity;
    }
}
