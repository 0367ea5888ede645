/*
 * Carries the registration reply: RegionPayResponse status fields plus a nullable access token,
 * which is var and can be replaced, and a nullable terminal ID.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class RegisterUserInfoItem(
    @Json(name = "status_code")
    override val statusCode: Int,
    @Json(name = "auth_code")
    override val authCode: Int,
    @Json(name = "status_msg")
    override val statusMsg: String,
    @Json(name = "acctoken")
    var acctoken: String?,
    @Json(name = "terminal_id")
    val terminalId: String?
) : RegionPayResponse {
    /**
     * Builds a status-only reply with no token or terminal ID, both set to null.
     */
    constructor(statusCode: Int, authCode: Int, statusMsg: String) : this(
        statusCode = statusCode,
        authCode = authCode, statusMsg = statusMsg, acctoken = null, terminalId = null
    )
}
