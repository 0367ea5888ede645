/*
 * Supplies SucceededCompanyDescriptionUseCase objects that need an ApiRepository and a
 * TokenRepository. The constructor and create() only store the providers. get() resolves both, API
 * repository first, and newInstance builds the use case from the resolved values.
 */
package com.belnetro.regionpay.app.domain.use_case;

import com.belnetro.regionpay.app.domain.data.TokenRepository;

import app.network.ApiRepository;

import javax.inject.Provider;

public final class SucceededCompanyDescriptionUseCase_Factory implements Provider<SucceededCompanyDescriptionUseCase> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public SucceededCompanyDescriptionUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public SucceededCompanyDescriptionUseCase get() {
    // Resolving at call time means the factory can be created before either repository exists.
    // Each call yields its own use case.
    return newInstance(apiRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static SucceededCompanyDescriptionUseCase_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new SucceededCompanyDescriptionUseCase_Factory(apiRepositoryProvider, tokenRepositoryProvider);
  }

  public static SucceededCompanyDescriptionUseCase newInstance(ApiRepository apiRepository,
      TokenRepository tokenRepository) {
    return new SucceededCompanyDescriptionUseCase(apiRepository, tokenRepository);
  }
}
