/*
 * Region summary inside a notice response, where each JSON key maps to a non-null property and
 * points stay a string.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class RegionNoticeRegion(
    @Json(name = "region_id") val regionId: Int,
    @Json(name = "pay_name") val payName: String,
    @Json(name = "points") val points: String,
    @Json(name = "color_code") val colorCode: String,
    @Json(name = "backimage") val backimage: String
)
