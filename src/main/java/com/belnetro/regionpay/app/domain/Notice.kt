/*
 * One notice decoded from JSON; only the color code may be absent.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter throws if a non-null key is missing.
 */
@JsonClass(generateAdapter = true)
data class Notice(
    @Json(name = "date") val date :String,
    @Json(name = "pay_name") val payName:String,
    @Json(name = "msg") val message:String,
    @Json(name = "url") val url:String,
    @Json(name = "color_code") val colorCode:String?
)
