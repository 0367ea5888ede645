/*
 * Describes one region's look and points balance; Moshi fills each property from the snake_case
 * JSON key in its @Json annotation.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class RegionX(
    @Json(name = "backimage")
    val backimage: String,
    @Json(name = "color_code")
    val colorCode: String,
    @Json(name = "pay_name")
    val payName: String,
    @Json(name = "points")
    val points: Int,
    @Json(name = "region_id")
    val regionId: Int
)
