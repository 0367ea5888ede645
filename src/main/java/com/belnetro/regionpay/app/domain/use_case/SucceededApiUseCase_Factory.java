/*
 * Supplies SucceededApiUseCase objects for a response type T bounded by RegionPayResponse, wired
 * to an ApiRepository and a TokenRepository. create() makes a new factory on every call, holding
 * the providers it is given. get() resolves them and builds the use case through newInstance.
 */
package com.belnetro.regionpay.app.domain.use_case;

import com.belnetro.regionpay.app.domain.RegionPayResponse;
import com.belnetro.regionpay.app.domain.data.TokenRepository;

import app.network.ApiRepository;

import javax.inject.Provider;

public final class SucceededApiUseCase_Factory<T extends RegionPayResponse> implements Provider<SucceededApiUseCase<T>> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public SucceededApiUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public SucceededApiUseCase<T> get() {
    return newInstance(apiRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static <T extends RegionPayResponse> SucceededApiUseCase_Factory<T> create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    // T is fixed by the caller's target type. The factory keeps no value of type T, so only the
    // compile-time bound on RegionPayResponse constrains it.
    return new SucceededApiUseCase_Factory<T>(apiRepositoryProvider, tokenRepositoryProvider);
  }

  public static <T extends RegionPayResponse> SucceededApiUseCase<T> newInstance(
      ApiRepository apiRepository, TokenRepository tokenRepository) {
    // The type argument passes straight to the constructor, so the returned use case has the same
    // T the caller asked for.
    return new SucceededApiUseCase<T>(apiRepository, tokenRepository);
  }
}
