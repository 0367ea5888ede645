/*
 * Supplies LoginRepository objects, each built on a DataStorage drawn from the stored provider
 * when get() runs, so the storage is resolved at that point and not when the factory is made.
 */
package com.belnetro.regionpay.app.domain.data;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Provider<LoginRepository> {
  private final Provider<DataStorage> dataStorageProvider;

  public LoginRepository_Factory(Provider<DataStorage> dataStorageProvider) {
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public LoginRepository get() {
    return newInstance(dataStorageProvider.get());
  }

  public static LoginRepository_Factory create(Provider<DataStorage> dataStorageProvider) {
    return new LoginRepository_Factory(dataStorageProvider);
  }

  public static LoginRepository newInstance(DataStorage dataStorage) {
    return new LoginRepository(dataStorage);
  }
}
