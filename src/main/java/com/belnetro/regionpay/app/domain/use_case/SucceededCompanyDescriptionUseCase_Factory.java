package com.belnetro.regionpay.app.domain.use_case;

import com.belnetro.regionpay.app.domain.data.TokenRepository;

import app.network.ApiRepository;

import va.a_2;

/**
 * Builds SucceededCompanyDescriptionUseCase from the API repository and the token repository.
 */
public final class SucceededCompanyDescriptionUseCase_Factory implements a_2<SucceededCompanyDescriptionUseCase> {
  private final a_2<ApiRepository> apiRepositoryProvider;

  private final a_2<TokenRepository> tokenRepositoryProvider;

  public SucceededCompanyDescriptionUseCase_Factory(a_2<ApiRepository> apiRepositoryProvider,
      a_2<TokenRepository> tokenRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public SucceededCompanyDescriptionUseCase get() {
    // The API repository is fetched first, then the token repository. A new use case is
    // constructed on every call, and no previous one is reused.
    return newInstance(apiRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static SucceededCompanyDescriptionUseCase_Factory create(
      a_2<ApiRepository> apiRepositoryProvider,
      a_2<TokenRepository> tokenRepositoryProvider) {
    return new SucceededCompanyDescriptionUseCase_Factory(apiRepositoryProvider, tokenRepositoryProvider);
  }

  public static SucceededCompanyDescriptionUseCase newInstance(ApiRepository apiRepository,
      TokenRepository tokenRepository) {
    return new SucceededCompanyDescriptionUseCase(apiRepository, tokenRepository);
  }
}
