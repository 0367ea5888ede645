package com.belnetro.regionpay.app.domain.data;

import va.a_2;

/**
 * Builds LoginRepository on top of DataStorage.
 */
public final class LoginRepository_Factory implements a_2<LoginRepository> {
  private final a_2<DataStorage> dataStorageProvider;

  public LoginRepository_Factory(a_2<DataStorage> dataStorageProvider) {
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public LoginRepository get() {
    // DataStorage is requested anew on each call. Whether repositories share storage depends only
    // on what that source returns.
    return newInstance(dataStorageProvider.get());
  }

  public static LoginRepository_Factory create(a_2<DataStorage> dataStorageProvider) {
    return new LoginRepository_Factory(dataStorageProvider);
  }

  public static LoginRepository newInstance(DataStorage dataStorage) {
    return new LoginRepository(dataStorage);
  }
}
