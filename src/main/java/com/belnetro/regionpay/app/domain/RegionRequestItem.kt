/*
 * Mutable request body with an access token, region id and fcm token, for which Moshi generates
 * the JSON adapter.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionRequestItem(
    var acctoken: String?,
    @Json(name = "region_id") var regionId: Int,
    @Json(name = "fcm_token") var fcmToken: String?
)
