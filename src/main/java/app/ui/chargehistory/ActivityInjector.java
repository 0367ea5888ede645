package app.ui.chargehistory;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belnetro.regionpay.app.ui.localtop.chargehistory.ChargeHistoryActivity;

public final class ActivityInjector implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityInjector(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    // Runs the injection once, the first time a context is available.
    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        if (injectableActivity.injected) {
            return;
        }
        // The flag is set before inject runs, so a later call returns early even if inject throws.
        injectableActivity.injected = true;
        Injectable injectable = (Injectable) injectableActivity.generatedComponent();
        // This cast throws ClassCastException for any InjectableActivity that is not a
        // ChargeHistoryActivity.
        ChargeHistoryActivity chargeHistoryActivity = (ChargeHistoryActivity) injectableActivity;
        injectable.inject();
    }
}
