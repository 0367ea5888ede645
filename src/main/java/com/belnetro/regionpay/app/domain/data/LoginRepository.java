/*
 * Stores login state, as strings and one flag, through DataStorage under fixed keys, with get, put
 * and remove methods for most values. A null passed to a put method removes that key, as
 * DataStorage does. The bearer token is removed under TokenRepository's key, so
 * removeLastBearerToken clears the value that TokenRepository.getBearer returns.
 */
package com.belnetro.regionpay.app.domain.data;

import app.ui.login.LoginType;

/**
 * What the login screens keep between runs: the credentials of the last login, how it was made,
 * and the state of a phone verification that is still open. Each getter gives null (false for the
 * flag, phone login for the login type) while nothing is stored.
 */
public final class LoginRepository {
  /**
   * These strings are the keys in the shared preferences; changing one leaves the value stored
   * under the old key unread.
   */
  private static final String KEY_TERMINAL_ID = "KEY_TERMINAL_ID";
  private static final String KEY_PASSWORD = "KEY_PASSWORD";
  private static final String KEY_GLOBAL_PHONE_NUMBER = "KEY_GLOBAL_PHONE_NUMBER";
  private static final String KEY_LOCAL_PHONE_NUMBER = "KEY_LOCAL_PHONE_NUMBER";
  private static final String KEY_EMAIL = "KEY_EMAIL";
  private static final String KEY_LAST_LOGIN_TYPE = "KEY_LAST_LOGIN_TYPE";
  private static final String KEY_FIRST_TIME = "KEY_FIRST_TIME";
  private static final String KEY_PHONE_VERIFY_ACTIVITY_FLAG = "KEY_PHONE_VERIFY_ACTIVITY_FLAG";
  private static final String KEY_PHONE_VERIFY_ACTIVITY_STATUS_MSG = "KEY_PHONE_VERIFY_ACTIVITY_STATUS_MSG";
  private static final String KEY_PHONE_VERIFY_ACTIVITY_TERMINAL_ID = "KEY_PHONE_VERIFY_ACTIVITY_TERMINAL_ID";
  private static final String KEY_PASSWORD_IN_PHONE_VERIFY_ACTIVITY = "KEY_PASSWORD_IN_PHONE_VERIFY_ACTIVITY";
  private static final String KEY_PHONE_NUMBER_IN_PHONE_VERIFY_ACTIVITY = "KEY_PHONE_NUMBER_IN_PHONE_VERIFY_ACTIVITY";

  private final DataStorage dataStorage;

  public LoginRepository(DataStorage dataStorage) {
    this.dataStorage = dataStorage;
  }

  /**
   * Gives null until putTerminalId stores a value, and again after removeTerminalId or a put with
   * null.
   */
  public String getTerminalId() {
    return dataStorage.getString(KEY_TERMINAL_ID, null);
  }

  public void putTerminalId(String terminalId) {
    dataStorage.putString(KEY_TERMINAL_ID, terminalId);
  }

  public void removeTerminalId() {
    dataStorage.remove(KEY_TERMINAL_ID);
  }

  public String getPassword() {
    return dataStorage.getString(KEY_PASSWORD, null);
  }

  /**
   * Passing null removes the stored password, which is how CrossRepository.clearLoginPreferences
   * drops it.
   */
  public void putPassword(String password) {
    dataStorage.putString(KEY_PASSWORD, password);
  }

  /**
   * Writes the key that removeLastPhoneNumber clears; the local number is kept under a separate
   * key and that remover leaves it alone.
   */
  public void putGlobalPhoneNumber(String globalPhoneNumber) {
    dataStorage.putString(KEY_GLOBAL_PHONE_NUMBER, globalPhoneNumber);
  }

  public String getLocalPhoneNumber() {
    return dataStorage.getString(KEY_LOCAL_PHONE_NUMBER, null);
  }

  public void putLocalPhoneNumber(String localPhoneNumber) {
    dataStorage.putString(KEY_LOCAL_PHONE_NUMBER, localPhoneNumber);
  }

  public String getEmail() {
    return dataStorage.getString(KEY_EMAIL, null);
  }

  public void putEmail(String email) {
    dataStorage.putString(KEY_EMAIL, email);
  }

  /** The name of a LoginType; phone login until a login has been tried. */
  public String getLastLoginType() {
    // The stored value is the enum constant's name, so renaming a LoginType constant leaves older
    // stored names that no longer match it. The default applies only while the key is absent.
    return dataStorage.getString(KEY_LAST_LOGIN_TYPE, LoginType.LOGIN_TYPE_PHONE_VERIFY.name());
  }

  public void putLastLoginType(String lastLoginType) {
    dataStorage.putString(KEY_LAST_LOGIN_TYPE, lastLoginType);
  }

  /**
   * The time of the first run, in milliseconds as text.
   */
  public String getFirstTime() {
    return dataStorage.getString(KEY_FIRST_TIME, null);
  }

  public void putFirstTime() {
    // Stores the current time on each call, replacing any earlier value; keeping the first run's
    // time needs getFirstTime to be checked for null first.
    dataStorage.putString(KEY_FIRST_TIME, String.valueOf(System.currentTimeMillis()));
  }

  /**
   * The last login's e-mail, phone number (the global one) and bearer token, dropped when a new
   * login starts.
   */
  public void removeLastEmail() {
    dataStorage.remove(KEY_EMAIL);
  }

  public void removeLastPhoneNumber() {
    dataStorage.remove(KEY_GLOBAL_PHONE_NUMBER);
  }

  public void removeLastBearerToken() {
    // Uses TokenRepository's bearer key rather than a key of its own, so the token repository sees
    // the removal.
    dataStorage.remove(TokenRepository.KEY_BEARER);
  }

  public boolean getPhoneVerifyActivityFlag() {
    // Reads false both when the flag was stored as false and when nothing is stored, so the two
    // cannot be told apart.
    return dataStorage.getBoolean(KEY_PHONE_VERIFY_ACTIVITY_FLAG, false);
  }

  public void putPhoneVerifyActivityFlag(boolean flag) {
    dataStorage.putBoolean(KEY_PHONE_VERIFY_ACTIVITY_FLAG, flag);
  }

  /**
   * Each phone-verification value has its own remover, so clearing the whole verification state
   * takes one call per key.
   */
  public void removePhoneVerifyActivityFlag() {
    dataStorage.remove(KEY_PHONE_VERIFY_ACTIVITY_FLAG);
  }

  public String getPhoneVerifyActivityStatusMsg() {
    return dataStorage.getString(KEY_PHONE_VERIFY_ACTIVITY_STATUS_MSG, null);
  }

  public void putPhoneVerifyActivityStatusMsg(String statusMsg) {
    dataStorage.putString(KEY_PHONE_VERIFY_ACTIVITY_STATUS_MSG, statusMsg);
  }

  public void removePhoneVerifyActivityStatusMsg() {
    dataStorage.remove(KEY_PHONE_VERIFY_ACTIVITY_STATUS_MSG);
  }

  public void removePhoneVerifyActivityTerminalId() {
    dataStorage.remove(KEY_PHONE_VERIFY_ACTIVITY_TERMINAL_ID);
  }

  public String getPasswordInPhoneVerifyActivity() {
    return dataStorage.getString(KEY_PASSWORD_IN_PHONE_VERIFY_ACTIVITY, null);
  }

  /**
   * Kept apart from KEY_PASSWORD, so removing one leaves the other in place.
   */
  public void putPasswordInPhoneVerifyActivity(String password) {
    dataStorage.putString(KEY_PASSWORD_IN_PHONE_VERIFY_ACTIVITY, password);
  }

  public void removePasswordInPhoneVerifyActivity() {
    dataStorage.remove(KEY_PASSWORD_IN_PHONE_VERIFY_ACTIVITY);
  }

  public String getPhoneNumberInPhoneVerifyActivity() {
    return dataStorage.getString(KEY_PHONE_NUMBER_IN_PHONE_VERIFY_ACTIVITY, null);
  }

  public void putPhoneNumberInPhoneVerifyActivity(String phoneNumber) {
    dataStorage.putString(KEY_PHONE_NUMBER_IN_PHONE_VERIFY_ACTIVITY, phoneNumber);
  }

  public void removePhoneNumberInPhoneVerifyActivity() {
    dataStorage.remove(KEY_PHONE_NUMBER_IN_PHONE_VERIFY_ACTIVITY);
  }
}
