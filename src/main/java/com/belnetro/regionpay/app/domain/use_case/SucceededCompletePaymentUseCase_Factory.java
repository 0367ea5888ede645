/*
 * Supplies SucceededCompletePaymentUseCase objects from an ApiRepository provider and a
 * TokenRepository provider. The providers are stored unchanged. Each get() resolves the API
 * repository and then the token repository, and passes them to newInstance, which calls the
 * constructor in the same order.
 */
package com.belnetro.regionpay.app.domain.use_case;

import com.belnetro.regionpay.app.domain.data.TokenRepository;

import app.network.ApiRepository;

import javax.inject.Provider;

public final class SucceededCompletePaymentUseCase_Factory implements Provider<SucceededCompletePaymentUseCase> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public SucceededCompletePaymentUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public SucceededCompletePaymentUseCase get() {
    // A new use case comes from every call. Any sharing of the two repositories between use cases
    // is decided by the providers alone.
    return newInstance(apiRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static SucceededCompletePaymentUseCase_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new SucceededCompletePaymentUseCase_Factory(apiRepositoryProvider, tokenRepositoryProvider);
  }

  public static SucceededCompletePaymentUseCase newInstance(ApiRepository apiRepository,
      TokenRepository tokenRepository) {
    return new SucceededCompletePaymentUseCase(apiRepository, tokenRepository);
  }
}
