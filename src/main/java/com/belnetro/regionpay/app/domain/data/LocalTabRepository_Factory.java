/*
 * Supplies LocalTabRepository objects through javax.inject by wrapping the SharedPreferences
 * provider it is given.
 */
package com.belnetro.regionpay.app.domain.data;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class LocalTabRepository_Factory implements Provider<LocalTabRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  public LocalTabRepository_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocalTabRepository get() {
    // Each call constructs a new LocalTabRepository. Only the preferences object it receives
    // depends on how the provider behaves.
    return newInstance(preferencesProvider.get());
  }

  public static LocalTabRepository_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new LocalTabRepository_Factory(preferencesProvider);
  }

  public static LocalTabRepository newInstance(SharedPreferences preferences) {
    return new LocalTabRepository(preferences);
  }
}
