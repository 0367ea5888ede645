package modifyuser;

import a.b_2;
import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoActivity;

/**
 * Runs injection for the activity it wraps. InjectableActivity creates one in its constructor.
 */
public final class ContextInjectListener implements b_2 {
    public final InjectableActivity activity;

    @Override
    public final void a() {
        InjectableActivity injectable = activity;
        // The injected flag limits inject() to one call per activity, even if a() runs again.
        if (!injectable.injected) {
            injectable.injected = true;
            ActivityComponent component = (ActivityComponent) injectable.a();
            ModifyUserInfoActivity modifyActivity = (ModifyUserInfoActivity) injectable;
            component.inject();
        }
    }

    public ContextInjectListener(InjectableActivity activity) {
        this.activity = activity;
    }
}
