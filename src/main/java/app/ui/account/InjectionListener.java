package app.ui.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belnetro.regionpay.app.ui.account.CreateAccountActivity;

/**
 * Runs injection on the first context-available event only.
 */
public final class InjectionListener implements OnContextAvailableListener {
    public final InjectableActivity activityRef;

    public InjectionListener(InjectableActivity activity) {
        this.activityRef = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = activityRef;

        if (!injectableActivity.injected) {
            // The flag is set before onInjected, so a repeated event cannot inject twice.
            injectableActivity.injected = true;
            Initializer hiltInitializer = (Initializer) injectableActivity.generatedComponent();
            // This listener assumes the activity is a CreateAccountActivity, and the cast throws
            // otherwise.
            CreateAccountActivity createAccountActivity = (CreateAccountActivity) injectableActivity;
            hiltInitializer.onInjected();
        }
    }
}
