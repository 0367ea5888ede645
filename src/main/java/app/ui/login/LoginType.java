/*
 * Names two login types: phone verify and email link.
 */
package app.ui.login;

public enum LoginType {
    LOGIN_TYPE_PHONE_VERIFY,
    LOGIN_TYPE_EMAIL_LINK;

    LoginType() {
    }
}
