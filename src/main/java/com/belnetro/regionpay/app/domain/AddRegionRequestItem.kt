/*
 * JSON payload for a region, consent, token and version, with snake_case keys. acctoken keeps its
 * property name.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class AddRegionRequestItem(
    var acctoken: String,
    @Json(name = "region_id")
    var regionId: Int,
    @Json(name = "consent")
    var consent: Boolean,
    @Json(name = "fcm_token")
    var fcmToken : String?,
    @Json(name = "version")
    var version: Long
)
