package com.belnetro.regionpay.app.domain

import ja.p_2

import java.math.BigInteger

/**
 * payByCard defaults to 0, so callers that set only payByPoint need not pass it.
 */
data class ConfirmPriceRequestItem(
    @p_2(name = "fcm_token") var fcmToken: String?,
    var acctoken: String?,
    @p_2(name = "region_id") var regionId: Int,
    @p_2(name = "yoyaku_no") var reserveNumber: String,
    @p_2(name = "business_id") var businessId: BigInteger,
    @p_2(name = "geo_lat") var lat: Double,
    @p_2(name = "geo_long") var lng: Double,
    @p_2(name = "pay_bypoint") var payByPoint: Int,
    @p_2(name = "pay_bycard") var payByCard: Int = 0
)
