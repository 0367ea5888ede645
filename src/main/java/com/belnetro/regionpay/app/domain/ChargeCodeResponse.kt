package com.belnetro.regionpay.app.domain

import ja.p_2

/**
 * Only the status fields are non-null; region, chargePoint and pointEndTime can each be null.
 */
data class ChargeCodeResponse(
    @p_2(name = "acctoken")
    val acctoken: String?,
    @p_2(name = "status_code")
    override val statusCode: Int,
    @p_2(name = "auth_code")
    override val authCode: Int,
    @p_2(name = "status_msg")
    override val statusMsg: String,
    @p_2(name = "region")
    val region: ChargeCodeRegion?,
    @p_2(name = "charge_point")
    val chargePoint: Int?,
    @p_2(name = "point_end_time")
    val pointEndTime: PointEndTime?
) : RegionPayResponse {
    /**
     * Named arguments keep values in place although acctoken comes first; all optional fields are
     * null.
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
