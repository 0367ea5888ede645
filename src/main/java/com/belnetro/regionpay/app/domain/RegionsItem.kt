/*
 * Holds one region's payment settings, display data and optional extra info as parsed by Moshi,
 * with several flags left as nullable Booleans.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Java serialization of this class needs every AdditionalInfo in the list to be serializable;
 * paySound and chargeGotoCode are var and can change after parsing.
 */
data class RegionsItem(
    @Json(name = "region_id")
    val regionId: Int,
    @Json(name = "region_name")
    val regionName: String,
    @Json(name = "pay_name")
    val payName: String,
    @Json(name = "points")
    val points: Int,
    @Json(name = "color_code")
    val colorCode: String,
    @Json(name = "use_creditcard")
    val useCreditcard: Boolean?,
    @Json(name = "card_registered")
    val cardRegistered: Boolean?,
    @Json(name = "backimage")
    val backimage: String,
    @Json(name = "paysound")
    var paySound: String?,
    @Json(name = "enable_charge")
    val enableCharge: Boolean?,
    @Json(name = "additional_info")
    val additionalInfo: List<AdditionalInfo>?,
    @Json(name = "charge_goto_code")
    var chargeGotoCode: Boolean?
) : Serializable
