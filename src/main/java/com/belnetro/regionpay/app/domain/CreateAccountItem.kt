package com.belnetro.regionpay.app.domain

import ja.p_2

data class CreateAccountItem(
    @p_2(name = "status_code")
    override val statusCode: Int,
    @p_2(name = "auth_code")
    override val authCode: Int,
    @p_2(name = "status_msg")
    override val statusMsg: String,
    @p_2(name = "terminal_id")
    val terminalId: String?
): RegionPayResponse {
    /**
     * For responses without a terminal, terminalId is set to null, which its nullable type
     * permits.
     */
    constructor(statusCode: Int, authCode: Int, statusMsg: String): this(statusCode, authCode, statusMsg, null)
}
