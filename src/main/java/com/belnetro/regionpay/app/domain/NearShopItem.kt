/*
 * Decoded status response: Moshi fills the shared status fields plus an optional token, region
 * detail and url.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class NearShopItem (
    @Json(name = "status_code") override val statusCode: Int,
    @Json(name = "auth_code") override val authCode: Int,
    @Json(name = "status_msg") override val statusMsg: String,
    val acctoken: String?,
    val region: PayConfirmRegionDetail?,
    val url: String?
):RegionPayResponse{
    /**
     * Builds a status-only instance with the three optional fields left null.
     */
    constructor(statusCode: Int,authCode: Int,statusMsg: String) : this(
        statusCode,authCode,statusMsg,null,null,null
    )
}
