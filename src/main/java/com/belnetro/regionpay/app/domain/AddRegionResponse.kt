/*
 * JSON response with an optional acctoken and the status fields of RegionPayResponse.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class AddRegionResponse (
    @Json(name = "acctoken")
    val acctoken: String?,
    @Json(name = "status_code")
    override val statusCode : Int,
    @Json(name = "auth_code")
    override val authCode : Int,
    @Json(name = "status_msg")
    override val statusMsg : String
) : RegionPayResponse {

    /**
     * Builds a status-only response whose acctoken is null.
     */
    constructor(statusCode: Int, authCode: Int, statusMsg: String) : this(null, statusCode, authCode, statusMsg)
}
