/*
 * Supplies SucceededAgreeToRegionTermsUseCase objects from an ApiRepository provider and a
 * TokenRepository provider. The providers are kept unchanged. get() resolves the API repository
 * first and the token repository second, and newInstance passes them to the constructor in that
 * order.
 */
package com.belnetro.regionpay.app.domain.use_case;

import com.belnetro.regionpay.app.domain.data.TokenRepository;

import app.network.ApiRepository;

import javax.inject.Provider;

public final class SucceededAgreeToRegionTermsUseCase_Factory implements Provider<SucceededAgreeToRegionTermsUseCase> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public SucceededAgreeToRegionTermsUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public SucceededAgreeToRegionTermsUseCase get() {
    // Every call yields a new use case, so a caller that wants one shared instance must keep it
    // itself.
    return newInstance(apiRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static SucceededAgreeToRegionTermsUseCase_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new SucceededAgreeToRegionTermsUseCase_Factory(apiRepositoryProvider, tokenRepositoryProvider);
  }

  public static SucceededAgreeToRegionTermsUseCase newInstance(ApiRepository apiRepository,
      TokenRepository tokenRepository) {
    return new SucceededAgreeToRegionTermsUseCase(apiRepository, tokenRepository);
  }
}
