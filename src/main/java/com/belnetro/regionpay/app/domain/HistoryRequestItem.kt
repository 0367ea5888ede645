/*
 * Request for one region's history in a given month, sent with the access and FCM tokens.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class HistoryRequestItem(
    @Json(name = "acctoken") val acctoken: String,
    @Json(name = "region_id") val regionId: Int,
    @Json(name = "month") val month: Int,
    @Json(name = "fcm_token") val fcmToken: String
)
