package com.belnetro.regionpay.app.domain.data;

import android.content.SharedPreferences;

import va.a_2;

/**
 * Builds CrossRepository from preferences, the login repository and the token repository. No
 * instance is cached, so each get call yields a separate repository.
 */
public final class CrossRepository_Factory implements a_2<CrossRepository> {
  private final a_2<SharedPreferences> preferencesProvider;

  private final a_2<LoginRepository> loginRepositoryProvider;

  private final a_2<TokenRepository> tokenRepositoryProvider;

  public CrossRepository_Factory(a_2<SharedPreferences> preferencesProvider,
      a_2<LoginRepository> loginRepositoryProvider,
      a_2<TokenRepository> tokenRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public CrossRepository get() {
    // Java evaluates arguments left to right, so preferences are fetched first, then the login
    // repository, then the token repository.
    return newInstance(preferencesProvider.get(), loginRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static CrossRepository_Factory create(a_2<SharedPreferences> preferencesProvider,
      a_2<LoginRepository> loginRepositoryProvider,
      a_2<TokenRepository> tokenRepositoryProvider) {
    return new CrossRepository_Factory(preferencesProvider, loginRepositoryProvider, tokenRepositoryProvider);
  }

  public static CrossRepository newInstance(SharedPreferences preferences,
      LoginRepository loginRepository, TokenRepository tokenRepository) {
    return new CrossRepository(preferences, loginRepository, tokenRepository);
  }
}
