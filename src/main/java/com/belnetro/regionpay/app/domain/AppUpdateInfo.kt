/*
 * Update check result with a generated Moshi adapter; the JSON key dlg fills updateItem, which may
 * be null.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppUpdateInfo(
    val requirement: Int,
    @param:Json(name = "dlg")
    val updateItem: UpdateItem?
)
