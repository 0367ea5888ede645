package com.belnetro.regionpay.app.domain.data;

import android.content.SharedPreferences;

/**
 * Clears what spans the login and token stores when the user is signed out.
 */
public final class CrossRepository {
  private final SharedPreferences preferences;
  private final LoginRepository loginRepository;
  private final TokenRepository tokenRepository;

  public CrossRepository(SharedPreferences preferences, LoginRepository loginRepository,
      TokenRepository tokenRepository) {
    this.preferences = preferences;
    this.loginRepository = loginRepository;
    this.tokenRepository = tokenRepository;
  }

  /**
   * Drops the session (bearer, refresh and access tokens), the stored password and the terminal
   * id, so the app asks for a login again. The last login type, e-mail and phone number stay to
   * prefill the login screen, and the FCM token stays with the device.
   */
  public void clearLoginPreferences() {
    tokenRepository.putBearer(null);
    tokenRepository.putRefreshToken(null);
    tokenRepository.putAccessToken(null);
    loginRepository.putPassword(null);
    loginRepository.removeTerminalId();
  }
}
