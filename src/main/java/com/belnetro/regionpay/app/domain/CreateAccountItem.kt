/*
 * Account creation response that holds the RegionPayResponse status fields plus an optional
 * terminal id. Moshi maps every field to a snake_case key.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class CreateAccountItem(
    @Json(name = "status_code")
    override val statusCode: Int,
    @Json(name = "auth_code")
    override val authCode: Int,
    @Json(name = "status_msg")
    override val statusMsg: String,
    @Json(name = "terminal_id")
    val terminalId: String?
): RegionPayResponse {
    /**
     * Status-only constructor that leaves terminalId null.
     */
    constructor(statusCode: Int, authCode: Int, statusMsg: String): this(statusCode, authCode, statusMsg, null)
}
