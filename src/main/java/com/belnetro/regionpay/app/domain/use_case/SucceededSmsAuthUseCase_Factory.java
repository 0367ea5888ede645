/*
 * Builds SucceededSmsAuthUseCase objects from three providers: ApiRepository, LoginRepository and
 * TokenRepository. create stores them in a factory, and get resolves all three at each call and
 * constructs the use case. newInstance takes the repositories directly. Unlike
 * SucceededLoginUseCase_Factory, the login repository comes second here.
 */
package com.belnetro.regionpay.app.domain.use_case;

import app.network.ApiRepository;
import com.belnetro.regionpay.app.domain.data.LoginRepository;
import com.belnetro.regionpay.app.domain.data.TokenRepository;
import javax.inject.Provider;

public final class SucceededSmsAuthUseCase_Factory implements Provider {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public SucceededSmsAuthUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  /**
   * Provider values are passed in the constructor's order of API, login, then token, so reordering
   * the fields or parameters must keep this order.
   */
  @Override
  public SucceededSmsAuthUseCase get() {
    return new SucceededSmsAuthUseCase(apiRepositoryProvider.get(), loginRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static SucceededSmsAuthUseCase_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new SucceededSmsAuthUseCase_Factory(apiRepositoryProvider, loginRepositoryProvider, tokenRepositoryProvider);
  }

  /**
   * The parameter order mirrors get and the constructor: API, login, token.
   */
  public static SucceededSmsAuthUseCase newInstance(ApiRepository apiRepository,
      LoginRepository loginRepository, TokenRepository tokenRepository) {
    return new SucceededSmsAuthUseCase(apiRepository, loginRepository, tokenRepository);
  }
}
