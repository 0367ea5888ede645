/*
 * Read-only request body for a nearby shop lookup. lat and lng are strings, and they keep their
 * own names as keys.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class FetchNearShopRequestItem(
    @Json(name = "acctoken") val acctoken: String?,
    @Json(name = "region_id") val regionId: Int,
    val lat: String,
    val lng: String,
    @Json(name = "fcm_token") val fcmToken: String
)
