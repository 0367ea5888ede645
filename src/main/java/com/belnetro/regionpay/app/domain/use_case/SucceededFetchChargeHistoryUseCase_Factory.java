/*
 * Builds SucceededFetchChargeHistoryUseCase objects parameterised by a response type T bounded by
 * RegionPayResponse, from an ApiRepository provider and a TokenRepository provider. The factory
 * itself never touches T. create and newInstance take T from the type the call site expects, and
 * get constructs the use case with the diamond operator.
 */
package com.belnetro.regionpay.app.domain.use_case;

import app.network.ApiRepository;
import com.belnetro.regionpay.app.domain.RegionPayResponse;
import com.belnetro.regionpay.app.domain.data.TokenRepository;
import javax.inject.Provider;

public final class SucceededFetchChargeHistoryUseCase_Factory<T extends RegionPayResponse> implements Provider {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public SucceededFetchChargeHistoryUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  /**
   * Resolves both providers on every call, so two calls give two separate use cases that share
   * repositories only if the providers hand back the same objects.
   */
  @Override
  public SucceededFetchChargeHistoryUseCase<T> get() {
    return new SucceededFetchChargeHistoryUseCase<>(apiRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static <T extends RegionPayResponse> SucceededFetchChargeHistoryUseCase_Factory<T> create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new SucceededFetchChargeHistoryUseCase_Factory<>(apiRepositoryProvider, tokenRepositoryProvider);
  }

  /**
   * With no providers involved, T here comes only from the assignment or argument type at the call
   * site.
   */
  public static <T extends RegionPayResponse> SucceededFetchChargeHistoryUseCase<T> newInstance(
      ApiRepository apiRepository, TokenRepository tokenRepository) {
    return new SucceededFetchChargeHistoryUseCase<>(apiRepository, tokenRepository);
  }
}
