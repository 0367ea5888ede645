/*
 * Holds a charge-confirmation payload whose fields Moshi maps to snake_case keys. acctoken keeps
 * its own name, and only regionId is immutable.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class ConfirmChargeRequest(
    var acctoken: String,
    @Json(name = "region_id")
    val regionId: Int,
    @Json(name = "charge_code")
    var chargeCode: String,
    @Json(name = "fcm_token")
    var fcmToken: String,
    @Json(name = "read_type")
    var readType: Int
)
