package com.belnetro.regionpay.app.domain

import ja.p_2

/**
 * acctoken is var, so it can be replaced after the object is built.
 */
data class RegisterUserInfoItem(
    @p_2(name = "status_code")
    override val statusCode: Int,
    @p_2(name = "auth_code")
    override val authCode: Int,
    @p_2(name = "status_msg")
    override val statusMsg: String,
    @p_2(name = "acctoken")
    var acctoken: String?,
    @p_2(name = "terminal_id")
    val terminalId: String?
) : RegionPayResponse {
    /**
     * Builds a status-only response and leaves acctoken and terminalId null.
     */
    constructor(statusCode: Int, authCode: Int, statusMsg: String) : this(
        statusCode = statusCode,
        authCode = authCode, statusMsg = statusMsg, acctoken = null, terminalId = null
    )
}
