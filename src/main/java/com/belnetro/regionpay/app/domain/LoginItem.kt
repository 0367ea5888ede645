/*
 * Login reply: status fields required by RegionPayResponse, plus an optional terminal ID, JWT,
 * refresh token and access token.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class LoginItem(
        @Json(name = "status_code") override val statusCode: Int,
        @Json(name = "auth_code") override val authCode: Int,
        @Json(name = "status_msg") override val statusMsg: String,
        @Json(name = "terminal_id") val terminalId: String?,
        @Json(name = "jwt") val jwt: String?,
        @Json(name = "refresh_token") val refreshToken: String?,
        @Json(name = "acctoken") val acctoken: String?
): RegionPayResponse {
        /**
         * Status-only reply: all four token fields are null, so reading them needs a null check.
         */
        constructor(
                statusCode: Int,
                authCode: Int,
                statusMsg: String
        ): this(statusCode, authCode, statusMsg, null, null, null, null)
}
