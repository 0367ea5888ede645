/*
 * Result of a charge-code request: the shared status fields plus a token, region, charged point
 * amount and point end time, all nullable.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class ChargeCodeResponse(
    @Json(name = "acctoken")
    val acctoken: String?,
    @Json(name = "status_code")
    override val statusCode: Int,
    @Json(name = "auth_code")
    override val authCode: Int,
    @Json(name = "status_msg")
    override val statusMsg: String,
    @Json(name = "region")
    val region: ChargeCodeRegion?,
    @Json(name = "charge_point")
    val chargePoint: Int?,
    @Json(name = "point_end_time")
    val pointEndTime: PointEndTime?
) : RegionPayResponse {
    /**
     * Status-only form using named arguments; sets every payload field to null, so readers of
     * region, chargePoint or pointEndTime must handle null.
     */
    constructor(statusCode: Int, authCode: Int, statusMsg: String) : this(
        acctoken = null,
        statusCode = statusCode,
        authCode = authCode,
        statusMsg = statusMsg,
        region = null,
        chargePoint = null,
        pointEndTime = null
    )
}
