/*
 * Sends the user id, password and the device's Build.MODEL as device_name to createAccount, with
 * no Bearer token.
 */
package app.network

import android.os.Build

internal suspend fun createAccountCall(
    userId: String,
    password: String,
    repository: ApiRepository,
) = repository.apiInterface.createAccount(
    linkedMapOf(
        "device_name" to Build.MODEL,
        "user_id" to userId,
        "password" to password,
    )
)
