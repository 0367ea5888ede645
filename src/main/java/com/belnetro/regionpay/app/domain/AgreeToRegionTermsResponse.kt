/*
 * JSON response with the RegionPayResponse status fields, an optional acctoken and optional region
 * terms.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class AgreeToRegionTermsResponse (
    @Json(name = "status_code")
    override val statusCode : Int,
    @Json(name = "auth_code")
    override val authCode : Int,
    @Json(name = "status_msg")
    override val statusMsg : String,
    @Json(name = "acctoken")
    val acctoken: String?,
    @Json(name = "region_terms")
    val regionTerms: AgreeToRegionTermsItem?
) : RegionPayResponse {

    /**
     * Status-only constructor that leaves acctoken and regionTerms null.
     */
    constructor(statusCode: Int, authCode: Int, statusMsg: String) : this(statusCode, authCode, statusMsg, null, null)
}
