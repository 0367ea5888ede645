package app.network

/**
 * The "terminal_id" field carries the phone number, and no Bearer header is sent.
 */
internal suspend fun smsAuthCall(smsToken: String, phoneNumber: String, fcmToken: String, repository: ApiRepository) =
    repository.apiInterface.smsAuth(
        linkedMapOf(
            "sms_token" to smsToken,
            "terminal_id" to phoneNumber,
            "fcm_token" to fcmToken,
        )
    )
