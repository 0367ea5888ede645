/*
 * Moshi-generated JSON model of a response holding status fields plus an optional token, region
 * and terms, and being Serializable it can be passed whole.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RegionMyPageItem(
    @Json(name = "status_code") override val statusCode: Int,
    @Json(name = "auth_code") override val authCode: Int,
    @Json(name = "status_msg") override val statusMsg: String,
    @Json(name = "acctoken") var acctoken: String?,
    var region: RegionsItem?,
    @Json(name = "terms") val terms: TermsItem?,
    @Json(name = "region_terms") val regionTerms: RegionTermsItem?
) : RegionPayResponse, Serializable {
    /**
     * Builds a status-only reply with the token, the region and both terms objects set to null.
     */
    constructor(statusCode: Int, authCode: Int, statusMsg: String): this(statusCode, authCode, statusMsg, null, null, null, null)
}
