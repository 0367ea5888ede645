/*
 * Builds SucceededRegionDescriptionUseCase objects from an ApiRepository provider and a
 * TokenRepository provider. create wraps the providers, and get resolves both per call and
 * constructs the use case. newInstance bypasses the providers for callers holding both
 * repositories.
 */
package com.belnetro.regionpay.app.domain.use_case;

import app.network.ApiRepository;
import com.belnetro.regionpay.app.domain.data.TokenRepository;
import javax.inject.Provider;

public final class SucceededRegionDescriptionUseCase_Factory implements Provider {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public SucceededRegionDescriptionUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  /**
   * No value is cached here: each call fetches from both providers and builds a new use case.
   */
  @Override
  public SucceededRegionDescriptionUseCase get() {
    return new SucceededRegionDescriptionUseCase(apiRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static SucceededRegionDescriptionUseCase_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new SucceededRegionDescriptionUseCase_Factory(apiRepositoryProvider, tokenRepositoryProvider);
  }

  public static SucceededRegionDescriptionUseCase newInstance(ApiRepository apiRepository,
      TokenRepository tokenRepository) {
    return new SucceededRegionDescriptionUseCase(apiRepository, tokenRepository);
  }
}
