package com.belnetro.regionpay.app.domain

import ja.p_2

/**
 * Region data and texts are nullable, so a response may carry only its status fields.
 */
data class Regions(

    @p_2(name = "acctoken")
    val acctoken: String?,

    @p_2(name = "status_code")

    override val statusCode: Int,

    @p_2(name = "auth_code")
    override val authCode: Int,

    @p_2(name = "status_msg")
    override val statusMsg: String,

    @p_2(name = "regions")
    val regions: List<RegionItem>?,

    @p_2(name = "region_count")
    val regionCount: Int?,

    @p_2(name = "no_region_text")
    val noRegionText: String?,

    @p_2(name = "append_text")
    val appendText: String?
) : RegionPayResponse {
    /**
     * Builds a status-only response and sets every other field to null.
     */
    constructor(statusCode: Int, authCode: Int, statusMsg: String) : this(
        acctoken = null, statusCode = statusCode, authCode = authCode, statusMsg = statusMsg, regions = null,
        regionCount = null, noRegionText = null, appendText = null
    )
}
