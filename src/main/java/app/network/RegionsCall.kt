/*
 * Requests regionList with the access and FCM tokens, keyed acctoken and fcm_token, and the JWT
 * sent as a Bearer value.
 */
package app.network

internal suspend fun regionsCall(
    jwtAuthToken: String,
    accessToken: String,
    fcmToken: String,
    repository: ApiRepository,
) = repository.apiInterface.regionList(
    "Bearer ${jwtAuthToken}",
    linkedMapOf(
        "acctoken" to accessToken,
        "fcm_token" to fcmToken,
    )
)
