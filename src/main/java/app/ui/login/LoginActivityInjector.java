package app.ui.login;

import com.belnetro.regionpay.app.ui.login.LoginActivity;

/**
 * What LoginInjector casts the activity component to.
 */
public interface LoginActivityInjector {

    void injectLoginActivity(LoginActivity loginActivity);
}
