/*
 * Update prompt text decoded by Moshi with a generated adapter; the JSON key msg fills statusMsg.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateItem(
    val title: String,
    @Json(name = "msg") val statusMsg: String,
    @Json(name = "btn_ok_label") val btnOkLabel: String,
    @Json(name = "btn_cancel_label") val btnCancelLabel: String
)
