package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * region_id		地域ID									-> region_id
 * pay_name		自治体名称									-> pay_name
 * points		表示ポイント								-> points
 * color_code	カラーコード								-> color_code
 * backimage	背景画像URL								-> backimage
 * paysound		発券音									-> paysound
 * use_creditcard	クレジットカード利用					-> use_creditcard
 * card_registered	クレジットカード登録状態				-> card_registered
 */
@JsonClass(generateAdapter = true)
data class ShopQrCodeRegion(
    @Json(name = "region_id")
    val regionId: Int,
    @Json(name = "pay_name")
    val payName: String,
    @Json(name = "points")
    val points: Int,
    @Json(name = "color_code")
    val colorCode: String,
    @Json(name = "backimage")
    val backImage: String,
    @Json(name = "paysound")
    var paySound: String,
    @Json(name = "use_creditcard")
    val useCreditcard: String?,
    @Json(name = "card_registered")
    val cardRegistered: String?,
) : Serializable
