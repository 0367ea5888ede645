/*
 * Supplies TokenRepository objects built on DataStorage. The constructor only stores the provider
 * and get() reads it, while newInstance skips the provider when a DataStorage is already at hand.
 */
package com.belnetro.regionpay.app.domain.data;

import javax.inject.Provider;

public final class TokenRepository_Factory implements Provider<TokenRepository> {
  private final Provider<DataStorage> dataStorageProvider;

  public TokenRepository_Factory(Provider<DataStorage> dataStorageProvider) {
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public TokenRepository get() {
    return newInstance(dataStorageProvider.get());
  }

  public static TokenRepository_Factory create(Provider<DataStorage> dataStorageProvider) {
    return new TokenRepository_Factory(dataStorageProvider);
  }

  public static TokenRepository newInstance(DataStorage dataStorage) {
    return new TokenRepository(dataStorage);
  }
}
