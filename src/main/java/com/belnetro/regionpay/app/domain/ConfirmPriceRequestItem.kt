/*
 * Mutable request body that Moshi writes under the snake_case keys given in @Json. acctoken has no
 * annotation, so it keeps its own property name as its key.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

import java.math.BigInteger

/**
 * payByCard defaults to 0, so callers may leave it out when they build the object.
 */
data class ConfirmPriceRequestItem(
    @Json(name = "fcm_token") var fcmToken: String?,
    var acctoken: String?,
    @Json(name = "region_id") var regionId: Int,
    @Json(name = "yoyaku_no") var reserveNumber: String,
    @Json(name = "business_id") var businessId: BigInteger,
    @Json(name = "geo_lat") var lat: Double,
    @Json(name = "geo_long") var lng: Double,
    @Json(name = "pay_bypoint") var payByPoint: Int,
    @Json(name = "pay_bycard") var payByCard: Int = 0
)
