package com.belnetro.regionpay.app.domain.use_case;

import com.belnetro.regionpay.app.domain.data.TokenRepository;

import app.network.ApiRepository;

import va.a_2;

/**
 * Builds BaseUseCase from the API repository and the token repository.
 */
public final class BaseUseCase_Factory implements a_2<BaseUseCase> {
  private final a_2<ApiRepository> repositoryProvider;

  private final a_2<TokenRepository> tokenRepositoryProvider;

  public BaseUseCase_Factory(a_2<ApiRepository> repositoryProvider,
      a_2<TokenRepository> tokenRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // The API repository is fetched before the token repository. Every call constructs a separate
    // BaseUseCase, so no state carries over between results.
    return newInstance(repositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static BaseUseCase_Factory create(a_2<ApiRepository> repositoryProvider,
      a_2<TokenRepository> tokenRepositoryProvider) {
    return new BaseUseCase_Factory(repositoryProvider, tokenRepositoryProvider);
  }

  public static BaseUseCase newInstance(ApiRepository repository, TokenRepository tokenRepository) {
    return new BaseUseCase(repository, tokenRepository);
  }
}
