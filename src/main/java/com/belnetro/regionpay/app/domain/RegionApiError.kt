package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

/**
 * Every field has a default, so an instance can be built with no arguments: status code 0, auth
 * code -1 (an error, as 0 would read as success) and an empty message.
 */
data class RegionApiError(
    @Json(name = "status_code")
    val statusCode: Int = 0,
    @Json(name = "auth_code")
    val authCode: Int = -1,
    @Json(name = "status_msg")
    val statusMessage: String = ""
)
