/*
 * Supplies BaseUseCase objects that need both an ApiRepository and a TokenRepository. The two
 * providers are stored by the constructor or by create(). get() resolves them in field order
 * before handing them to newInstance, which calls the BaseUseCase constructor.
 */
package com.belnetro.regionpay.app.domain.use_case;

import com.belnetro.regionpay.app.domain.data.TokenRepository;

import app.network.ApiRepository;

import javax.inject.Provider;

public final class BaseUseCase_Factory implements Provider<BaseUseCase> {
  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public BaseUseCase_Factory(Provider<ApiRepository> repositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Because both providers are resolved here and not in the constructor, the factory can exist
    // before either dependency is ready.
    return newInstance(repositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static BaseUseCase_Factory create(Provider<ApiRepository> repositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new BaseUseCase_Factory(repositoryProvider, tokenRepositoryProvider);
  }

  public static BaseUseCase newInstance(ApiRepository repository, TokenRepository tokenRepository) {
    return new BaseUseCase(repository, tokenRepository);
  }
}
