package app.register;

/**
 * Implemented by the activity component; HiltBaseActivity calls it once per
 * RegisterUserInfoActivity.
 */
public interface RegisterUserInfoActivityInjector {
    void injectRegisterUserInfoActivity();
}
