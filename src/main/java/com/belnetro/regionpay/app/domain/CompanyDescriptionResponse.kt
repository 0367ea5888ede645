/*
 * Holds a decoded API reply whose status fields implement RegionPayResponse, while acctoken and
 * the CompanyDescription payload may be null.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

import java.io.Serializable

data class CompanyDescriptionResponse(
    @Json(name = "acctoken")
    val acctoken: String?,
    @Json(name = "status_code")
    override val statusCode: Int,
    @Json(name = "auth_code")
    override val authCode: Int,
    @Json(name = "status_msg")
    override val statusMsg: String,
    @Json(name = "description")
    val companyDescription: CompanyDescription?
) : RegionPayResponse, Serializable {
    /**
     * Builds a status-only reply, passing null for both acctoken and companyDescription.
     */
    constructor(statusCode: Int, authCode: Int, statusMsg: String) :
            this(null, statusCode, authCode, statusMsg, null)
}
