/*
 * Region detail decoded by a generated Moshi adapter; it implements Serializable so Java
 * serialization can write it.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only useCreditcard and cardRegistered may be absent; both are strings, not booleans.
 */
@JsonClass(generateAdapter = true)
data class PayConfirmRegionDetail(
    @Json(name = "region_id") val regionId: Int,
    @Json(name = "pay_name") val payName: String,
    @Json(name = "points") val points: Int,
    @Json(name = "color_code") val colorCode: String,
    @Json(name = "backimage") val backImage: String,
    @Json(name = "use_creditcard") val useCreditcard: String?,
    @Json(name = "card_registered") val cardRegistered: String?
) : Serializable
