package com.belnetro.regionpay.app.domain.data;

/**
 * The tokens the API calls need: the JWT sent as bearer, its refresh token, the access token sent
 * in request bodies, and the device's FCM token. Each getter gives null while nothing is stored.
 */
public final class TokenRepository {
  static final String KEY_BEARER = "KEY_BEARER";
  static final String KEY_REFRESH_TOKEN = "KEY_REFRESH_TOKEN";
  static final String KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN";
  static final String KEY_FCM_TOKEN = "KEY_FCM_TOKEN";

  private final DataStorage dataStorage;

  public TokenRepository(DataStorage dataStorage) {
    this.dataStorage = dataStorage;
  }

  public String getBearer() {
    return dataStorage.getString(KEY_BEARER, null);
  }

  public void putBearer(String bearer) {
    dataStorage.putString(KEY_BEARER, bearer);
  }

  public String getRefreshToken() {
    return dataStorage.getString(KEY_REFRESH_TOKEN, null);
  }

  public void putRefreshToken(String refreshToken) {
    dataStorage.putString(KEY_REFRESH_TOKEN, refreshToken);
  }

  public String getAccessToken() {
    return dataStorage.getString(KEY_ACCESS_TOKEN, null);
  }

  public void putAccessToken(String accessToken) {
    dataStorage.putString(KEY_ACCESS_TOKEN, accessToken);
  }

  public String getFcmToken() {
    return dataStorage.getString(KEY_FCM_TOKEN, null);
  }

  public void putFcmToken(String fcmToken) {
    dataStorage.putString(KEY_FCM_TOKEN, fcmToken);
  }
}
