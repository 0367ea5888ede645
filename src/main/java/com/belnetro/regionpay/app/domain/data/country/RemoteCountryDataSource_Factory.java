/*
 * Supplies RemoteCountryDataSource objects wired to an ApiRepository from the app.network package.
 */
package com.belnetro.regionpay.app.domain.data.country;

import app.network.ApiRepository;

import javax.inject.Provider;

public final class RemoteCountryDataSource_Factory implements Provider<RemoteCountryDataSource> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public RemoteCountryDataSource_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public RemoteCountryDataSource get() {
    // The ApiRepository is fetched from its provider on every call. Each new data source therefore
    // gets whatever instance the provider hands out at that time, whether shared or fresh.
    return newInstance(apiRepositoryProvider.get());
  }

  public static RemoteCountryDataSource_Factory create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new RemoteCountryDataSource_Factory(apiRepositoryProvider);
  }

  public static RemoteCountryDataSource newInstance(ApiRepository apiRepository) {
    return new RemoteCountryDataSource(apiRepository);
  }
}
