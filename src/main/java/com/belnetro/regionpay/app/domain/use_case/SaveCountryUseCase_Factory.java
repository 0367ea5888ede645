/*
 * Supplies SaveCountryUseCase objects, each built on a CountryRepository from the stored provider.
 */
package com.belnetro.regionpay.app.domain.use_case;

import com.belnetro.regionpay.app.domain.data.country.CountryRepository;

import javax.inject.Provider;

public final class SaveCountryUseCase_Factory implements Provider<SaveCountryUseCase> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  public SaveCountryUseCase_Factory(
      Provider<CountryRepository> countryRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public SaveCountryUseCase get() {
    // Makes one provider lookup per call. Whether two use cases share a repository depends on what
    // the provider returns, not on this factory.
    return newInstance(countryRepositoryProvider.get());
  }

  public static SaveCountryUseCase_Factory create(
      Provider<CountryRepository> countryRepositoryProvider) {
    return new SaveCountryUseCase_Factory(countryRepositoryProvider);
  }

  public static SaveCountryUseCase newInstance(CountryRepository countryRepository) {
    return new SaveCountryUseCase(countryRepository);
  }
}
