/*
 * Charge history request body; acctoken, lacking @Json, uses its property name as key.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class ChargeHistoryRequestItem(
    var acctoken: String?,
    @Json(name = "region_id") var regionId: Int,
    @Json(name = "fcm_token") var fcmToken: String?
)
