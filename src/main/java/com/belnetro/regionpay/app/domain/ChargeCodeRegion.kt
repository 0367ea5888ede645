/*
 * Region details inside a charge-code response, read by a generated Moshi adapter; points arrives
 * as a string rather than a number, and every field is non-null.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargeCodeRegion(
    @Json(name = "region_id")
    val regionId: Int,
    @Json(name = "pay_name")
    val payName: String,
    @Json(name = "points")
    val points: String,
    @Json(name = "color_code")
    val colorCode: String,
    @Json(name = "backimage")
    val backimage: String
)
