/*
 * Sends the birthday, gender code, zip and address to registerUserInfo, together with the access
 * and FCM tokens and the JWT as Bearer.
 */
package app.network

/**
 * The map keys differ from the parameter names: genderCode goes out as sex and
 * birthdayJapaneseFormatText as birthday, both unchanged.
 */
internal suspend fun registerUserInfoCall(
    jwtAuthToken: String,
    accessToken: String,
    birthdayJapaneseFormatText: String,
    genderCode: String,
    zip: String,
    address: String,
    fcmToken: String,
    repository: ApiRepository,
) = repository.apiInterface.registerUserInfo(
    "Bearer ${jwtAuthToken}",
    linkedMapOf(
        "acctoken" to accessToken,
        "birthday" to birthdayJapaneseFormatText,
        "sex" to genderCode,
        "zip" to zip,
        "address" to address,
        "fcm_token" to fcmToken,
    )
)
