package com.belnetro.regionpay.app.domain.use_case;

import com.belnetro.regionpay.app.domain.data.TokenRepository;

import app.network.ApiRepository;

import va.a_2;

/**
 * Builds SucceededCheckVersionUseCase from the API repository and the token repository.
 */
public final class SucceededCheckVersionUseCase_Factory implements a_2<SucceededCheckVersionUseCase> {
  private final a_2<ApiRepository> apiRepositoryProvider;

  private final a_2<TokenRepository> tokenRepositoryProvider;

  public SucceededCheckVersionUseCase_Factory(a_2<ApiRepository> apiRepositoryProvider,
      a_2<TokenRepository> tokenRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public SucceededCheckVersionUseCase get() {
    // The API repository is fetched before the token repository. Every call returns a new use
    // case, and the factory caches none.
    return newInstance(apiRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static SucceededCheckVersionUseCase_Factory create(
      a_2<ApiRepository> apiRepositoryProvider,
      a_2<TokenRepository> tokenRepositoryProvider) {
    return new SucceededCheckVersionUseCase_Factory(apiRepositoryProvider, tokenRepositoryProvider);
  }

  public static SucceededCheckVersionUseCase newInstance(ApiRepository apiRepository,
      TokenRepository tokenRepository) {
    return new SucceededCheckVersionUseCase(apiRepository, tokenRepository);
  }
}
