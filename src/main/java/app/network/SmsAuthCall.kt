package app.network

/**
 * The "terminal_id" field carries the terminal id, and no Bearer header is sent.
 */
internal suspend fun smsAuthCall(smsToken: String, terminalId: String, fcmToken: String, repository: ApiRepository) =
    repository.apiInterface.smsAuth(
        linkedMapOf(
            "sms_token" to smsToken,
            "terminal_id" to terminalId,
            "fcm_token" to fcmToken,
        )
    )
