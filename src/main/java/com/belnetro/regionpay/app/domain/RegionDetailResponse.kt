/*
 * Response holding the RegionPayResponse status fields plus an optional token and region detail.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class RegionDetailResponse(
    @Json(name = "acctoken")
    val acctoken: String?,
    @Json(name = "status_code")
    override val statusCode: Int,
    @Json(name = "auth_code")
    override val authCode: Int,
    @Json(name = "status_msg")
    override val statusMsg: String,
    @Json(name = "description")
    val regionDetail: RegionDetail?
) : RegionPayResponse {
    /**
     * Status-only constructor for results without a body, leaving acctoken and regionDetail null.
     */
    constructor(statusCode: Int, authCode: Int, statusMsg: String) : this(null, statusCode, authCode, statusMsg, null)
}
