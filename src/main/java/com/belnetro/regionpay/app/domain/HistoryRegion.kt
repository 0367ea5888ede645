/*
 * The region a history reply refers to, parsed from JSON by a Moshi adapter generated at build
 * time.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Points arrive as a String, so no digit grouping is applied here.
 */
@JsonClass(generateAdapter = true)
data class HistoryRegion(
    @Json(name = "region_id") val regionId: Int,
    @Json(name = "pay_name") val payName: String,
    @Json(name = "points") val points: String,
    @Json(name = "color_code") val colorCode: String,
    @Json(name = "backimage") val backimage:String
): Serializable
