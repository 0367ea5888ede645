/*
 * Models the server reply carrying the user's region list, exposing status code, auth code and
 * message through RegionPayResponse alongside nullable token, list, count and text fields read by
 * Moshi.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class Regions(

    @Json(name = "acctoken")
    val acctoken: String?,

    @Json(name = "status_code")

    override val statusCode: Int,

    @Json(name = "auth_code")
    override val authCode: Int,

    @Json(name = "status_msg")
    override val statusMsg: String,

    @Json(name = "regions")
    val regions: List<RegionItem>?,

    @Json(name = "region_count")
    val regionCount: Int?,

    @Json(name = "no_region_text")
    val noRegionText: String?,

    @Json(name = "append_text")
    val appendText: String?
) : RegionPayResponse {
    /**
     * Builds a status-only reply in which the token and every region field are null.
     */
    constructor(statusCode: Int, authCode: Int, statusMsg: String) : this(
        acctoken = null, statusCode = statusCode, authCode = authCode, statusMsg = statusMsg, regions = null,
        regionCount = null, noRegionText = null, appendText = null
    )
}
