/*
 * Charge request body with read_type sent as an integer; only fcmToken may be null.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class ChargedRequest(
    var acctoken: String,
    @Json(name = "region_id") val regionId: Int,
    @Json(name = "charge_code") var chargeCode: String,
    @Json(name = "fcm_token") var fcmToken: String?,
    @Json(name = "read_type") var readType: Int
)
