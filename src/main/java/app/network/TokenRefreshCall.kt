/*
 * Sends the refresh and FCM tokens, keyed refresh_token and fcm_token, to tokenRefresh along with
 * the current JWT as Bearer.
 */
package app.network

internal suspend fun tokenRefreshCall(
    jwtAuthToken: String,
    refreshToken: String,
    fcmToken: String,
    repository: ApiRepository,
) =
    repository.apiInterface.tokenRefresh(
        "Bearer ${jwtAuthToken}",
        linkedMapOf(
            "refresh_token" to refreshToken,
            "fcm_token" to fcmToken,
        )
    )
