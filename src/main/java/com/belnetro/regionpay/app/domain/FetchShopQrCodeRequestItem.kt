/*
 * Read-only request body that sends the shop_qr string, with each key named for Moshi. Only
 * acctoken may be null.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class FetchShopQrCodeRequestItem(
    @Json(name = "acctoken") val acctoken: String?,
    @Json(name = "region_id") val regionId: Int,
    @Json(name = "shop_qr") val shopQr: String,
    @Json(name = "fcm_token") val fcmToken: String
)
