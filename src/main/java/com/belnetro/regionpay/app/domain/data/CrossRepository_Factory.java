/*
 * Builds CrossRepository objects for a javax.inject graph from three providers: shared
 * preferences, a LoginRepository and a TokenRepository. The constructor only stores the providers.
 * Each get() call pulls one value from each provider, in that order, and passes them to
 * newInstance, which calls the CrossRepository constructor. create() is a static alternative to
 * the constructor, and newInstance lets callers build a repository straight from values they
 * already hold.
 */
package com.belnetro.regionpay.app.domain.data;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class CrossRepository_Factory implements Provider<CrossRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public CrossRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public CrossRepository get() {
    return newInstance(preferencesProvider.get(), loginRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static CrossRepository_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new CrossRepository_Factory(preferencesProvider, loginRepositoryProvider, tokenRepositoryProvider);
  }

  public static CrossRepository newInstance(SharedPreferences preferences,
      LoginRepository loginRepository, TokenRepository tokenRepository) {
    return new CrossRepository(preferences, loginRepository, tokenRepository);
  }
}
