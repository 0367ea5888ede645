/*
 * Models a Moshi-decoded shop QR code reply: the shared status fields, an optional warning, token,
 * reservation number and timeout, and nested region and shop data.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ShopQrCodeItem(
    @Json(name = "status_code")
    override val statusCode: Int,
    @Json(name = "auth_code")
    override val authCode: Int,
    @Json(name = "status_msg")
    override val statusMsg: String,
    @Json(name = "warning_msg")
    val warningMessage: String? = null,
    @Json(name = "acctoken")
    val acctoken: String? = null,
    @Json(name = "yoyaku_no")
    val reserveNumber: String? = null,
    @Json(name = "timeout")
    val timeout: String? = null,
    val region: ShopQrCodeRegion? = null,
    val shop: PayConfirmShopInfo? = null,
    val point: String? = null
) : RegionPayResponse, Serializable
