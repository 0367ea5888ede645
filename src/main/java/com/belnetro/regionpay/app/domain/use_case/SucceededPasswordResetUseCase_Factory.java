/*
 * Builds SucceededPasswordResetUseCase objects from an ApiRepository provider and a
 * TokenRepository provider. create stores the providers, and get resolves both at each call and
 * constructs the use case. newInstance builds from repositories the caller already has.
 */
package com.belnetro.regionpay.app.domain.use_case;

import app.network.ApiRepository;
import com.belnetro.regionpay.app.domain.data.TokenRepository;
import javax.inject.Provider;

public final class SucceededPasswordResetUseCase_Factory implements Provider {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public SucceededPasswordResetUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  /**
   * Every call constructs a new use case, and both providers are queried again each time rather
   * than cached in this factory.
   */
  @Override
  public SucceededPasswordResetUseCase get() {
    return new SucceededPasswordResetUseCase(apiRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static SucceededPasswordResetUseCase_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new SucceededPasswordResetUseCase_Factory(apiRepositoryProvider, tokenRepositoryProvider);
  }

  public static SucceededPasswordResetUseCase newInstance(ApiRepository apiRepository,
      TokenRepository tokenRepository) {
    return new SucceededPasswordResetUseCase(apiRepository, tokenRepository);
  }
}
