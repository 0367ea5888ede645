/*
 * Builds SucceededLoginUseCase objects from three providers: ApiRepository, TokenRepository and
 * LoginRepository. create stores them in a factory, and get resolves all three at each call and
 * constructs the use case. newInstance takes the three repositories directly.
 */
package com.belnetro.regionpay.app.domain.use_case;

import app.network.ApiRepository;
import com.belnetro.regionpay.app.domain.data.LoginRepository;
import com.belnetro.regionpay.app.domain.data.TokenRepository;
import javax.inject.Provider;

public final class SucceededLoginUseCase_Factory implements Provider {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public SucceededLoginUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * The arguments follow the constructor's order of API, token, then login.
   * SucceededSmsAuthUseCase_Factory puts login second instead, so code copied between the two must
   * follow each constructor.
   */
  @Override
  public SucceededLoginUseCase get() {
    return new SucceededLoginUseCase(apiRepositoryProvider.get(), tokenRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static SucceededLoginUseCase_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new SucceededLoginUseCase_Factory(apiRepositoryProvider, tokenRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * The parameter order here matches get: API, token, login.
   */
  public static SucceededLoginUseCase newInstance(ApiRepository apiRepository,
      TokenRepository tokenRepository, LoginRepository loginRepository) {
    return new SucceededLoginUseCase(apiRepository, tokenRepository, loginRepository);
  }
}
