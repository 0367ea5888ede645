package com.belnetro.regionpay.app.domain.data.country;

import com.belnetro.regionpay.app.domain.data.DataStorage;

import va.a_2;

/**
 * Builds CountryRepository from a country data source and DataStorage.
 */
public final class CountryRepository_Factory implements a_2<CountryRepository> {
  private final a_2<CountryDataSource> dataSourceProvider;

  private final a_2<DataStorage> dataStorageProvider;

  public CountryRepository_Factory(a_2<CountryDataSource> dataSourceProvider,
      a_2<DataStorage> dataStorageProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public CountryRepository get() {
    // Both sources are read on each call, the data source first, in constructor parameter order.
    // The new repository is never cached here.
    return newInstance(dataSourceProvider.get(), dataStorageProvider.get());
  }

  public static CountryRepository_Factory create(a_2<CountryDataSource> dataSourceProvider,
      a_2<DataStorage> dataStorageProvider) {
    return new CountryRepository_Factory(dataSourceProvider, dataStorageProvider);
  }

  public static CountryRepository newInstance(CountryDataSource dataSource,
      DataStorage dataStorage) {
    return new CountryRepository(dataSource, dataStorage);
  }
}
