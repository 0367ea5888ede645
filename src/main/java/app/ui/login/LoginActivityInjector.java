package app.ui.login;

/**
 * Implemented by the activity component; LoginInjector calls it once per LoginActivity.
 */
public interface LoginActivityInjector {

    void injectLoginActivity();
}
