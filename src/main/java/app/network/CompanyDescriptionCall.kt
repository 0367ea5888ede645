/*
 * Sends the access token, FCM token and specific code, keyed acctoken, fcm_token and
 * specific_code, to companyDescription with the JWT prefixed by Bearer.
 */
package app.network

internal suspend fun companyDescriptionCall(
    jwtAuthToken: String,
    accessToken: String,
    fcmToken: String,
    specificCode: String,
    repository: ApiRepository,
) = repository.apiInterface.companyDescription(
    "Bearer ${jwtAuthToken}",
    linkedMapOf(
        "acctoken" to accessToken,
        "fcm_token" to fcmToken,
        "specific_code" to specificCode,
    )
)
