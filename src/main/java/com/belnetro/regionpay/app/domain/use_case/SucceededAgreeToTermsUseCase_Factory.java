/*
 * Supplies SucceededAgreeToTermsUseCase objects that depend on an ApiRepository and a
 * TokenRepository. The constructor and create() only store the two providers. get() resolves both
 * and builds the use case through newInstance.
 */
package com.belnetro.regionpay.app.domain.use_case;

import com.belnetro.regionpay.app.domain.data.TokenRepository;

import app.network.ApiRepository;

import javax.inject.Provider;

public final class SucceededAgreeToTermsUseCase_Factory implements Provider<SucceededAgreeToTermsUseCase> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public SucceededAgreeToTermsUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public SucceededAgreeToTermsUseCase get() {
    // Both lookups happen per call, API repository first, so each use case gets whatever pair the
    // providers return at that moment.
    return newInstance(apiRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static SucceededAgreeToTermsUseCase_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new SucceededAgreeToTermsUseCase_Factory(apiRepositoryProvider, tokenRepositoryProvider);
  }

  public static SucceededAgreeToTermsUseCase newInstance(ApiRepository apiRepository,
      TokenRepository tokenRepository) {
    return new SucceededAgreeToTermsUseCase(apiRepository, tokenRepository);
  }
}
