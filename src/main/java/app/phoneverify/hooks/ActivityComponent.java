package app.phoneverify.hooks;

/**
 * Implemented by the activity component; ActivityInjector calls inject() once per
 * PhoneVerifyActivity.
 */
public interface ActivityComponent {
    void inject();
}
