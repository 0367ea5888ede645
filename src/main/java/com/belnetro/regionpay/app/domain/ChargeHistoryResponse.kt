/*
 * Moshi reads the charge history reply, holding the total, history entries and region, plus the
 * status fields RegionPayResponse requires.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class ChargeHistoryResponse( //충전 이력
    @Json(name = "acctoken") val acctoken: String?,
    @Json(name = "auth_code") override val authCode: Int,
    @Json(name = "status_code") override val statusCode: Int,
    @Json(name = "status_msg") override val statusMsg: String,
    @Json(name = "chargetotal") val chargetotal: Int?,
    @Json(name = "history") val chargeHistoryItem: List<ChargeHistoryItem>?,
    @Json(name = "region") val region: RegionX?
) : RegionPayResponse {
    /**
     * Builds a status-only reply with the other fields null; statusCode and authCode swap order
     * here so each reaches its matching field.
     */
    constructor(
        statusCode: Int, authCode: Int, statusMsg: String
    ) : this(null, authCode, statusCode, statusMsg, null, null, null)
}
