/*
 * A history reply: status fields required by RegionPayResponse, plus an optional region, monthly
 * total, entry list and previous/next flags. Every payload field is nullable, and the secondary
 * constructor builds a status-only reply.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import java.io.Serializable

data class HistoryResponse(
    @Json(name = "acctoken") val acctoken: String?,
    @Json(name = "status_code") override val statusCode: Int,
    @Json(name = "auth_code") override val authCode: Int,
    @Json(name = "status_msg") override val statusMsg: String,
    @Json(name = "region") val region: HistoryRegion?,
    @Json(name = "total") val total: Int?,
    @Json(name = "yearmonth") val yearmonth: String?,
    @Json(name = "history") val history: List<HistoryItem>?,
    @Json(name = "enablePrevious") val enablePrevious: Boolean?,
    @Json(name = "enableNext") val enableNext: Boolean?
): RegionPayResponse, Serializable {
    /**
     * Status-only reply: all seven payload fields are set to null.
     */
    constructor(statusCode: Int, authCode: Int, statusMsg: String):
            this(null, statusCode, authCode, statusMsg, null, null, null, null, null, null)

    /**
     * A null total makes %,d print "null" instead of throwing; 1500 gives 1,500 in an English
     * locale.
     */
    fun totalText(): String = String.format("%,d",total)
}
