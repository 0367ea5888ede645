package com.belnetro.regionpay.app.domain.data;

import va.a_2;

/**
 * Builds TokenRepository on top of DataStorage.
 */
public final class TokenRepository_Factory implements a_2<TokenRepository> {
  private final a_2<DataStorage> dataStorageProvider;

  public TokenRepository_Factory(a_2<DataStorage> dataStorageProvider) {
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public TokenRepository get() {
    // DataStorage is requested anew on each call. This factory never reuses an earlier
    // TokenRepository.
    return newInstance(dataStorageProvider.get());
  }

  public static TokenRepository_Factory create(a_2<DataStorage> dataStorageProvider) {
    return new TokenRepository_Factory(dataStorageProvider);
  }

  public static TokenRepository newInstance(DataStorage dataStorage) {
    return new TokenRepository(dataStorage);
  }
}
