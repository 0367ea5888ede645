package app.main.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltInjectCallback implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public HiltInjectCallback(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    // Injects the activity's members once, the first time a context is available.
    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity hiltBaseActivity = this.activity;
        // The flag is set before injecting, so a repeated callback never injects the members
        // twice.
        if (!hiltBaseActivity.injected) {
            hiltBaseActivity.injected = true;
            ((HiltEntryPoint) hiltBaseActivity.generatedComponent()).injectMembers();
        }
    }
}
