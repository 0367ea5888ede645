/*
 * Supplies GetCurrentCountryUseCase objects, each built on a CountryRepository taken from the
 * stored provider.
 */
package com.belnetro.regionpay.app.domain.use_case;

import com.belnetro.regionpay.app.domain.data.country.CountryRepository;

import javax.inject.Provider;

public final class GetCurrentCountryUseCase_Factory implements Provider<GetCurrentCountryUseCase> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetCurrentCountryUseCase_Factory(
      Provider<CountryRepository> countryRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetCurrentCountryUseCase get() {
    // The repository is requested when get() runs, so the factory sets no requirement on when the
    // CountryRepository can be built. newInstance does the same job for callers that already hold
    // one.
    return newInstance(countryRepositoryProvider.get());
  }

  public static GetCurrentCountryUseCase_Factory create(
      Provider<CountryRepository> countryRepositoryProvider) {
    return new GetCurrentCountryUseCase_Factory(countryRepositoryProvider);
  }

  public static GetCurrentCountryUseCase newInstance(CountryRepository countryRepository) {
    return new GetCurrentCountryUseCase(countryRepository);
  }
}
