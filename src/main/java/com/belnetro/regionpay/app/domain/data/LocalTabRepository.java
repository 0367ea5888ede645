package com.belnetro.regionpay.app.domain.data;

import android.content.SharedPreferences;

/**
 * One-shot values handed between screens: whether the local tab should open on its history tab,
 * and the payment screen's start time kept over a pause.
 */
public final class LocalTabRepository {
  private static final String KEY_HISTORY_TAB_SELECTED = "KEY_HISTORY_TAB_SELECTED";
  private static final String KEY_START_TIME = "KEY_START_TIME";

  private final SharedPreferences preferences;

  public LocalTabRepository(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public boolean isHistoryTabSelected() {
    return preferences.getBoolean(KEY_HISTORY_TAB_SELECTED, false);
  }

  public void putHistoryTabSelected(boolean selected) {
    preferences.edit().putBoolean(KEY_HISTORY_TAB_SELECTED, selected).apply();
  }

  public void removeHistoryTabSelected() {
    preferences.edit().remove(KEY_HISTORY_TAB_SELECTED).apply();
  }

  /**
   * 0 while nothing is stored.
   */
  public long getStartTime() {
    return preferences.getLong(KEY_START_TIME, 0L);
  }

  public void putStartTime(long startTime) {
    preferences.edit().putLong(KEY_START_TIME, startTime).apply();
  }

  public void removeStartTime() {
    preferences.edit().remove(KEY_START_TIME).apply();
  }
}
