/*
 * Supplies InitCountryUseCase objects built from an Android Context and a CountryRepository, both
 * drawn from providers.
 */
package com.belnetro.regionpay.app.domain.use_case;

import android.content.Context;

import com.belnetro.regionpay.app.domain.data.country.CountryRepository;

import javax.inject.Provider;

public final class InitCountryUseCase_Factory implements Provider<InitCountryUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public InitCountryUseCase_Factory(Provider<Context> contextProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public InitCountryUseCase get() {
    // The Context is resolved before the repository, and both go straight to newInstance in the
    // constructor's parameter order. The factory holds only providers, so it keeps no Context
    // reference of its own between calls.
    return newInstance(contextProvider.get(), countryRepositoryProvider.get());
  }

  public static InitCountryUseCase_Factory create(Provider<Context> contextProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new InitCountryUseCase_Factory(contextProvider, countryRepositoryProvider);
  }

  public static InitCountryUseCase newInstance(Context context, CountryRepository countryRepository) {
    return new InitCountryUseCase(context, countryRepository);
  }
}
