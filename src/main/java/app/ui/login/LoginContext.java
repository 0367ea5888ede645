package app.ui.login;

/**
 * Names two login contexts: phone verify, and email link by button.
 */
public enum LoginContext {
    LOGIN_CONTEXT_PHONE_VERIFY,
    LOGIN_CONTEXT_EMAIL_LINK_BY_BUTTON;

    LoginContext() {
    }
}
