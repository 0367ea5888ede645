/*
 * Supplies SucceededCheckVersionUseCase objects built from an ApiRepository and a TokenRepository.
 * The two providers are stored as given. Each get() resolves them in field order and passes them
 * to newInstance, which calls the constructor with the API repository first.
 */
package com.belnetro.regionpay.app.domain.use_case;

import com.belnetro.regionpay.app.domain.data.TokenRepository;

import app.network.ApiRepository;

import javax.inject.Provider;

public final class SucceededCheckVersionUseCase_Factory implements Provider<SucceededCheckVersionUseCase> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public SucceededCheckVersionUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public SucceededCheckVersionUseCase get() {
    // No instance is cached here, so each call produces a separate use case built from fresh
    // provider lookups.
    return newInstance(apiRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static SucceededCheckVersionUseCase_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new SucceededCheckVersionUseCase_Factory(apiRepositoryProvider, tokenRepositoryProvider);
  }

  public static SucceededCheckVersionUseCase newInstance(ApiRepository apiRepository,
      TokenRepository tokenRepository) {
    return new SucceededCheckVersionUseCase(apiRepository, tokenRepository);
  }
}
