/*
 * Builds SucceededConfirmChargeCodeUseCase objects from two providers, one for ApiRepository and
 * one for TokenRepository. create wraps the providers in a factory, and get resolves both of them
 * at call time and passes the results to the constructor. newInstance skips the providers when the
 * caller already holds both repositories.
 */
package com.belnetro.regionpay.app.domain.use_case;

import app.network.ApiRepository;
import com.belnetro.regionpay.app.domain.data.TokenRepository;
import javax.inject.Provider;

public final class SucceededConfirmChargeCodeUseCase_Factory implements Provider {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public SucceededConfirmChargeCodeUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  /**
   * Each call asks both providers again and constructs a new use case, so whether repositories are
   * shared between use cases depends only on what the providers return.
   */
  @Override
  public SucceededConfirmChargeCodeUseCase get() {
    return new SucceededConfirmChargeCodeUseCase(apiRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static SucceededConfirmChargeCodeUseCase_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new SucceededConfirmChargeCodeUseCase_Factory(apiRepositoryProvider, tokenRepositoryProvider);
  }

  public static SucceededConfirmChargeCodeUseCase newInstance(ApiRepository apiRepository,
      TokenRepository tokenRepository) {
    return new SucceededConfirmChargeCodeUseCase(apiRepository, tokenRepository);
  }
}
