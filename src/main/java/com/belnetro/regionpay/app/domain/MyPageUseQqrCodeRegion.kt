/*
 * Holds the data for one regional currency, decoded from JSON by Moshi through the @Json names:
 * identifiers, display assets and QR data.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

/**
 * Every field is a non-null String, even the points value.
 */
data class MyPageUseQqrCodeRegion(
    // 地域通貨ID
    @Json(name = "region_id") val regionId: String,

    // 地域通貨名
    @Json(name = "pay_name") val payName: String,

    // ポイント無い場合は「NULL」
    @Json(name = "points") val points: String,

    // 地域通貨識別コード
    @Json(name = "color_code") val colorCode: String,

    // 背景画像
    @Json(name = "backimage") val backimage: String,

    // 地域通貨用QRコード
    @Json(name = "qrcode") val qrcode: String,

    // 利用者地域通貨QRコードイメージURL
    @Json(name = "qrimage") val qrimage: String
)
