/*
 * Same notice fields as Notice, with the message held as msg; only colorCode is nullable.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class NoticeItem (
    @Json(name = "date") val date:String,
    @Json(name = "pay_name") val payName:String,
    @Json(name = "msg") val msg:String,
    @Json(name = "url") val url:String,
    @Json(name = "color_code") val colorCode:String?
)
