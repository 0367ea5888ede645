/*
 * Supplies DataStorage objects, each built around a SharedPreferences value taken from the stored
 * provider.
 */
package com.belnetro.regionpay.app.domain.data;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class DataStorage_Factory implements Provider<DataStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public DataStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DataStorage get() {
    // Queries the provider again on every call, so each get() builds a separate DataStorage around
    // whatever preferences the provider returns at that moment.
    return newInstance(preferencesProvider.get());
  }

  public static DataStorage_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new DataStorage_Factory(preferencesProvider);
  }

  public static DataStorage newInstance(SharedPreferences preferences) {
    return new DataStorage(preferences);
  }
}
