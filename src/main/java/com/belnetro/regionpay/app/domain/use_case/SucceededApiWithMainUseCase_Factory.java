/*
 * Supplies SucceededApiWithMainUseCase objects for a response type T bounded by RegionPayResponse.
 * Its dependencies are an ApiRepository and a TokenRepository. The providers are stored by the
 * constructor or create(). Each get() resolves them, API repository first, and passes them to
 * newInstance.
 */
package com.belnetro.regionpay.app.domain.use_case;

import com.belnetro.regionpay.app.domain.RegionPayResponse;
import com.belnetro.regionpay.app.domain.data.TokenRepository;

import app.network.ApiRepository;

import javax.inject.Provider;

public final class SucceededApiWithMainUseCase_Factory<T extends RegionPayResponse> implements Provider<SucceededApiWithMainUseCase<T>> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public SucceededApiWithMainUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public SucceededApiWithMainUseCase<T> get() {
    return newInstance(apiRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static <T extends RegionPayResponse> SucceededApiWithMainUseCase_Factory<T> create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    // A new factory comes back on every call. Only the providers are stored, so two factories with
    // the same providers behave alike.
    return new SucceededApiWithMainUseCase_Factory<T>(apiRepositoryProvider, tokenRepositoryProvider);
  }

  public static <T extends RegionPayResponse> SucceededApiWithMainUseCase<T> newInstance(
      ApiRepository apiRepository, TokenRepository tokenRepository) {
    // Generic construction needs no cast, because T is carried from the method's own type
    // parameter into the constructor call.
    return new SucceededApiWithMainUseCase<T>(apiRepository, tokenRepository);
  }
}
