package com.belnetro.regionpay.app.domain.use_case;

import com.belnetro.regionpay.app.domain.data.TokenRepository;

import app.network.ApiRepository;

import va.a_2;

/**
 * Builds SucceededAgreeToRegionTermsUseCase from the API repository and the token repository.
 */
public final class SucceededAgreeToRegionTermsUseCase_Factory implements a_2<SucceededAgreeToRegionTermsUseCase> {
  private final a_2<ApiRepository> apiRepositoryProvider;

  private final a_2<TokenRepository> tokenRepositoryProvider;

  public SucceededAgreeToRegionTermsUseCase_Factory(a_2<ApiRepository> apiRepositoryProvider,
      a_2<TokenRepository> tokenRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public SucceededAgreeToRegionTermsUseCase get() {
    // The API repository is fetched before the token repository, matching the constructor order. A
    // fresh use case is returned each time, with nothing kept by the factory.
    return newInstance(apiRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static SucceededAgreeToRegionTermsUseCase_Factory create(
      a_2<ApiRepository> apiRepositoryProvider,
      a_2<TokenRepository> tokenRepositoryProvider) {
    return new SucceededAgreeToRegionTermsUseCase_Factory(apiRepositoryProvider, tokenRepositoryProvider);
  }

  public static SucceededAgreeToRegionTermsUseCase newInstance(ApiRepository apiRepository,
      TokenRepository tokenRepository) {
    return new SucceededAgreeToRegionTermsUseCase(apiRepository, tokenRepository);
  }
}
