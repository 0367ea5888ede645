/*
 * Moshi maps regionId and fcmToken to snake_case keys; acctoken keeps its name.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class RegionDescriptionRequestItem(
    val acctoken: String,
    @Json(name = "region_id")
    val regionId: Int,
    @Json(name = "fcm_token")
    val fcmToken: String
)
