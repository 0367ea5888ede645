/*
 * Notice response implementing RegionPayResponse, with status fields plus an optional token,
 * region summary and notice list read from the "oshirase" key.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class RegionNoticeResponse(
    @Json(name = "acctoken") val acctoken: String?,
    @Json(name = "status_code") override val statusCode: Int,
    @Json(name = "auth_code") override val authCode: Int,
    @Json(name = "status_msg") override val statusMsg: String,
    @Json(name = "region") val region: RegionNoticeRegion?,
    @Json(name = "oshirase") val notices: List<RegionNotice>?
) : RegionPayResponse {
    /**
     * Builds a status-only reply with the token, region and notices all null.
     */
    constructor(statusCode: Int, authCode: Int, statusMsg: String): this(null, statusCode, authCode, statusMsg, null, null)
}
