/*
 * One charge history entry read by Moshi; valid_until stays a raw string, not a parsed date.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class ChargeHistoryItem(
    @Json(name = "balance") val balance: Int,
    @Json(name = "coupon_id") val couponId: String,
    @Json(name = "expire") val expire: Boolean,
    @Json(name = "point") val point: Int,
    @Json(name = "valid_until") val validUntil: String
)
