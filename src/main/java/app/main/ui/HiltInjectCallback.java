package app.main.ui;

public final class HiltInjectCallback implements a.b_2 {
    public final HiltBaseActivity activity;

    public HiltInjectCallback(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    // Injects the activity's members once, the first time a context is available.
    @Override
    public final void a() {
        HiltBaseActivity hiltBaseActivity = this.activity;
        // The flag is set before injecting, so a repeated callback never injects the members
        // twice.
        if (!hiltBaseActivity.injected) {
            hiltBaseActivity.injected = true;
            ((HiltEntryPoint) hiltBaseActivity.a()).injectMembers();
        }
    }
}
