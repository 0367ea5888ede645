/*
 * Generic status response whose acctoken may be null; each property reads the JSON key named in
 * its annotation.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class ApiResponse(
    @Json(name = "acctoken")
    val acctoken: String?,
    @Json(name = "status_code")
    override val statusCode: Int,
    @Json(name = "auth_code")
    override val authCode: Int,
    @Json(name = "status_msg")
    override val statusMsg: String
) : RegionPayResponse {

    /**
     * Status-only form that leaves acctoken null, so readers must null-check it.
     */
    constructor(statusCode: Int, authCode: Int, statusMsg: String) : this(null,
        statusCode,
        authCode,
        statusMsg
    )
}
