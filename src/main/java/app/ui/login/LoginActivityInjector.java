package app.ui.login;

/**
 * What LoginInjector casts the activity component to.
 */
public interface LoginActivityInjector {

    void injectLoginActivity();
}
