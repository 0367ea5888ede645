package com.belnetro.regionpay.app.domain.data.country;

import app.network.ApiRepository;

import va.a_2;

/**
 * Builds the remote country data source over ApiRepository.
 */
public final class RemoteCountryDataSource_Factory implements a_2<RemoteCountryDataSource> {
  private final a_2<ApiRepository> apiRepositoryProvider;

  public RemoteCountryDataSource_Factory(a_2<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public RemoteCountryDataSource get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static RemoteCountryDataSource_Factory create(
      a_2<ApiRepository> apiRepositoryProvider) {
    return new RemoteCountryDataSource_Factory(apiRepositoryProvider);
  }

  /**
   * Lets callers that already hold an ApiRepository build the source directly, without going
   * through a held provider.
   */
  public static RemoteCountryDataSource newInstance(ApiRepository apiRepository) {
    return new RemoteCountryDataSource(apiRepository);
  }
}
