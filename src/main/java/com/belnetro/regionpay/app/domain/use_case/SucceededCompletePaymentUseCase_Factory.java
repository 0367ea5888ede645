package com.belnetro.regionpay.app.domain.use_case;

import com.belnetro.regionpay.app.domain.data.TokenRepository;

import app.network.ApiRepository;

import va.a_2;

/**
 * Builds SucceededCompletePaymentUseCase from the API repository and the token repository.
 */
public final class SucceededCompletePaymentUseCase_Factory implements a_2<SucceededCompletePaymentUseCase> {
  private final a_2<ApiRepository> apiRepositoryProvider;

  private final a_2<TokenRepository> tokenRepositoryProvider;

  public SucceededCompletePaymentUseCase_Factory(a_2<ApiRepository> apiRepositoryProvider,
      a_2<TokenRepository> tokenRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public SucceededCompletePaymentUseCase get() {
    // The API repository is fetched before the token repository. Each call constructs a separate
    // use case, and the factory holds no prior instance.
    return newInstance(apiRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static SucceededCompletePaymentUseCase_Factory create(
      a_2<ApiRepository> apiRepositoryProvider,
      a_2<TokenRepository> tokenRepositoryProvider) {
    return new SucceededCompletePaymentUseCase_Factory(apiRepositoryProvider, tokenRepositoryProvider);
  }

  public static SucceededCompletePaymentUseCase newInstance(ApiRepository apiRepository,
      TokenRepository tokenRepository) {
    return new SucceededCompletePaymentUseCase(apiRepository, tokenRepository);
  }
}
