/*
 * Response whose status code, auth code and message satisfy RegionPayResponse, plus an access
 * token and user info that may each be null.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class UserInfoItem(
    @Json(name = "status_code") override val statusCode: Int,
    @Json(name = "auth_code") override val authCode: Int,
    @Json(name = "status_msg") override val statusMsg: String,
    @Json(name = "acctoken") val acctoken: String?,
    @Json(name = "user_info") val userInfo: UserInfo?
) : RegionPayResponse {
    /**
     * Builds a response with acctoken and userInfo both set to null.
     */
    constructor(
        statusCode: Int,
        authCode: Int,
        statusMsg: String
    ) : this(statusCode, authCode, statusMsg, null, null)
}
