/*
 * One notice entry read from JSON, with a date, message text, link and optional color code.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class RegionNotice(
    @Json(name = "date") val date: String,
    @Json(name = "msg") val message: String,
    @Json(name = "url") val url: String,
    @Json(name = "color_code") val colorCode: String?
)
