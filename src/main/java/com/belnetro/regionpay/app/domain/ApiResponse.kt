package com.belnetro.regionpay.app.domain

import ja.p_2

data class ApiResponse(
    @p_2(name = "acctoken")
    val acctoken: String?,
    @p_2(name = "status_code")
    override val statusCode: Int,
    @p_2(name = "auth_code")
    override val authCode: Int,
    @p_2(name = "status_msg")
    override val statusMsg: String
) : RegionPayResponse {

    /**
     * Null goes first because acctoken leads the primary constructor here, unlike AgreeToTerms.
     */
    constructor(statusCode: Int, authCode: Int, statusMsg: String) : this(null,
        statusCode,
        authCode,
        statusMsg
    )
}
