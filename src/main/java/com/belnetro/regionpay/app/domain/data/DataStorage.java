package com.belnetro.regionpay.app.domain.data;

import android.content.SharedPreferences;

/**
 * Reads and writes single values in the app's SharedPreferences under the caller's keys.
 */
public final class DataStorage {
  private final SharedPreferences preferences;

  public DataStorage(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public String getString(String key, String defValue) {
    return preferences.getString(key, defValue);
  }

  /**
   * A null value removes the key.
   */
  public void putString(String key, String value) {
    preferences.edit().putString(key, value).apply();
  }

  public boolean getBoolean(String key, boolean defValue) {
    return preferences.getBoolean(key, defValue);
  }

  public void putBoolean(String key, boolean value) {
    preferences.edit().putBoolean(key, value).apply();
  }

  public void remove(String key) {
    preferences.edit().remove(key).apply();
  }
}
