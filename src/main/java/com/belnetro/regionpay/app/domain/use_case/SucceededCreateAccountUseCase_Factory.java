/*
 * Builds SucceededCreateAccountUseCase objects from an ApiRepository provider and a
 * TokenRepository provider. create stores the providers in a factory, and get pulls one value from
 * each and constructs the use case. newInstance does the same from repositories the caller already
 * has.
 */
package com.belnetro.regionpay.app.domain.use_case;

import app.network.ApiRepository;
import com.belnetro.regionpay.app.domain.data.TokenRepository;
import javax.inject.Provider;

public final class SucceededCreateAccountUseCase_Factory implements Provider {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public SucceededCreateAccountUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  /**
   * Each call constructs a new use case, and the arguments go in the constructor's order: the API
   * repository first, then the token repository.
   */
  @Override
  public SucceededCreateAccountUseCase get() {
    return new SucceededCreateAccountUseCase(apiRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static SucceededCreateAccountUseCase_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new SucceededCreateAccountUseCase_Factory(apiRepositoryProvider, tokenRepositoryProvider);
  }

  public static SucceededCreateAccountUseCase newInstance(ApiRepository apiRepository,
      TokenRepository tokenRepository) {
    return new SucceededCreateAccountUseCase(apiRepository, tokenRepository);
  }
}
