/*
 * Models the response to agreeing to terms: the shared RegionPayResponse status fields, plus an
 * optional access token and terms item, each mapped from the snake_case JSON key shown.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class AgreeToTerms(
    @Json(name = "status_code")
    override val statusCode: Int,
    @Json(name = "auth_code")
    override val authCode: Int,
    @Json(name = "status_msg")
    override val statusMsg: String,
    @Json(name = "acctoken")
    val acctoken: String?,
    @Json(name = "terms")
    val terms: TermsItem?
) : RegionPayResponse {

    /**
     * Builds a status-only response with acctoken and terms set to null.
     */
    constructor(
        statusCode: Int,
        authCode: Int,
        statusMsg: String
    ) : this(statusCode, authCode, statusMsg, null, null)
}
