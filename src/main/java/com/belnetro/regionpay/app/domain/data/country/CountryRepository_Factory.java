/*
 * Supplies CountryRepository objects that combine a CountryDataSource with DataStorage. Both
 * providers are kept as given and resolved on each get(), the data source first and the storage
 * second, then handed to newInstance.
 */
package com.belnetro.regionpay.app.domain.data.country;

import com.belnetro.regionpay.app.domain.data.DataStorage;

import javax.inject.Provider;

public final class CountryRepository_Factory implements Provider<CountryRepository> {
  private final Provider<CountryDataSource> dataSourceProvider;

  private final Provider<DataStorage> dataStorageProvider;

  public CountryRepository_Factory(Provider<CountryDataSource> dataSourceProvider,
      Provider<DataStorage> dataStorageProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public CountryRepository get() {
    // The argument order must match newInstance and the CountryRepository constructor: data source
    // first, storage second. Swapping the two providers would not compile, because their types
    // differ.
    return newInstance(dataSourceProvider.get(), dataStorageProvider.get());
  }

  public static CountryRepository_Factory create(Provider<CountryDataSource> dataSourceProvider,
      Provider<DataStorage> dataStorageProvider) {
    return new CountryRepository_Factory(dataSourceProvider, dataStorageProvider);
  }

  public static CountryRepository newInstance(CountryDataSource dataSource,
      DataStorage dataStorage) {
    return new CountryRepository(dataSource, dataStorage);
  }
}
