package com.belnetro.regionpay.app.domain

import ja.p_2

/**
 * acctoken and terms are nullable, unlike the three status fields from RegionPayResponse.
 */
data class AgreeToTerms(
    @p_2(name = "status_code")
    override val statusCode: Int,
    @p_2(name = "auth_code")
    override val authCode: Int,
    @p_2(name = "status_msg")
    override val statusMsg: String,
    @p_2(name = "acctoken")
    val acctoken: String?,
    @p_2(name = "terms")
    val terms: TermsItem?
) : RegionPayResponse {

    /**
     * Builds an instance from the status fields alone; acctoken and terms become null.
     */
    constructor(
        statusCode: Int,
        authCode: Int,
        statusMsg: String
    ) : this(statusCode, authCode, statusMsg, null, null)
}
