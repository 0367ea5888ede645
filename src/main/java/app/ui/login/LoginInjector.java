package app.ui.login;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;
import com.belnetro.regionpay.app.ui.login.LoginActivity;

// Injects the activity once its context becomes available
public final class LoginInjector implements OnContextAvailableListener {
    public final BaseLoginActivity activity;

    public LoginInjector(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseLoginActivity activity = this.activity;
        // The injected flag makes injection run at most once per activity, however often it is
        // called.
        if (!activity.injected) {
            activity.injected = true;
            LoginActivityInjector injector = (LoginActivityInjector) activity.generatedComponent();
            // This cast throws ClassCastException for any subclass other than LoginActivity.
            LoginActivity loginActivity = (LoginActivity) activity;
            injector.injectLoginActivity(loginActivity);
        }
    }
}
