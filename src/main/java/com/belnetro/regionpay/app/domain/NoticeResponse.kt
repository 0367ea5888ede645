/*
 * Response carrying the RegionPayResponse status fields, an optional token and a Notice list read
 * from the JSON key oshirase.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class NoticeResponse (
    @Json(name = "acctoken") val acctoken: String?,
    @Json(name = "status_code") override val statusCode: Int,
    @Json(name = "auth_code") override val authCode: Int,
    @Json(name = "status_msg") override val statusMsg: String,
    @Json(name = "oshirase") val notices: List<Notice>?
):RegionPayResponse{
    /**
     * Status-only instance; token and notices stay null.
     */
    constructor( statusCode: Int,authCode: Int,statusMsg: String) :
            this(null,statusCode,authCode, statusMsg,null)
}
