/*
 * Decoded SMS authentication reply: the shared status fields plus an optional JWT, refresh token
 * and access token.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

/**
 * The token properties can be reassigned after decoding.
 */
data class SmsAuthResponse(
    @Json(name = "status_code") override val statusCode: Int,
    @Json(name = "auth_code") override val authCode: Int,
    @Json(name = "status_msg") override val statusMsg: String,
    @Json(name = "jwt") var jwt: String? = null,
    @Json(name = "refresh_token") var refreshToken: String? = null,
    @Json(name = "acctoken") var acctoken: String? = null,
) : RegionPayResponse
