/*
 * User profile fields decoded by Moshi's generated adapter; all four are non-null strings, so each
 * key must be present in the JSON.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfo(
    @Json(name = "birthday") val birthday: String,
    @Json(name = "sex") val sex: String,
    @Json(name = "zip") val zip: String,
    @Json(name = "address") val address: String
)
