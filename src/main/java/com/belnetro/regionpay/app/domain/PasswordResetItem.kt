/*
 * Response with only the three status fields RegionPayResponse requires, mapped from snake_case
 * JSON keys.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class PasswordResetItem(
    @Json(name = "status_code") override val statusCode: Int,
    @Json(name = "auth_code") override val authCode: Int,
    @Json(name = "status_msg") override val statusMsg: String
) : RegionPayResponse
