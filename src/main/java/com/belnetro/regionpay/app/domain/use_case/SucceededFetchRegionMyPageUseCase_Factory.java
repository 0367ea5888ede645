/*
 * Builds SucceededFetchRegionMyPageUseCase objects from an ApiRepository provider and a
 * TokenRepository provider. create stores the providers, and get resolves both of them at each
 * call and constructs the use case. newInstance builds directly from repositories the caller
 * supplies.
 */
package com.belnetro.regionpay.app.domain.use_case;

import app.network.ApiRepository;
import com.belnetro.regionpay.app.domain.data.TokenRepository;
import javax.inject.Provider;

public final class SucceededFetchRegionMyPageUseCase_Factory implements Provider {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public SucceededFetchRegionMyPageUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  /**
   * Each call produces a new use case, and provider values are fetched in the order the
   * constructor takes them: API first, then token.
   */
  @Override
  public SucceededFetchRegionMyPageUseCase get() {
    return new SucceededFetchRegionMyPageUseCase(apiRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static SucceededFetchRegionMyPageUseCase_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new SucceededFetchRegionMyPageUseCase_Factory(apiRepositoryProvider, tokenRepositoryProvider);
  }

  public static SucceededFetchRegionMyPageUseCase newInstance(ApiRepository apiRepository,
      TokenRepository tokenRepository) {
    return new SucceededFetchRegionMyPageUseCase(apiRepository, tokenRepository);
  }
}
