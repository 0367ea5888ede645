package com.belnetro.regionpay.app.domain.data;

import android.content.SharedPreferences;

import va.a_2;

/**
 * Builds LocalTabRepository from SharedPreferences alone.
 */
public final class LocalTabRepository_Factory implements a_2<LocalTabRepository> {
  private final a_2<SharedPreferences> preferencesProvider;

  public LocalTabRepository_Factory(a_2<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocalTabRepository get() {
    // Preferences are fetched again on every call and a fresh repository is returned. Callers who
    // need one shared instance must keep it themselves.
    return newInstance(preferencesProvider.get());
  }

  public static LocalTabRepository_Factory create(a_2<SharedPreferences> preferencesProvider) {
    return new LocalTabRepository_Factory(preferencesProvider);
  }

  public static LocalTabRepository newInstance(SharedPreferences preferences) {
    return new LocalTabRepository(preferences);
  }
}
