package com.belnetro.regionpay.app.domain

import ja.p_2
import java.io.Serializable

/**
 * As Serializable, every field type, AdditionalInfo included, must also serialize. The var fields,
 * once changed, alter equals and hashCode.
 */
data class RegionsItem(
    @p_2(name = "region_id")
    val regionId: Int,
    @p_2(name = "region_name")
    val regionName: String,
    @p_2(name = "pay_name")
    val payName: String,
    @p_2(name = "points")
    val points: Int,
    @p_2(name = "color_code")
    val colorCode: String,
    @p_2(name = "use_creditcard")
    val useCreditcard: Boolean?,
    @p_2(name = "card_registered")
    val cardRegistered: Boolean?,
    @p_2(name = "backimage")
    val backimage: String,
    @p_2(name = "paysound")
    var paySound: String?,
    @p_2(name = "enable_charge")
    val enableCharge: Boolean?,
    @p_2(name = "additional_info")
    val additionalInfo: List<AdditionalInfo>?,
    @p_2(name = "charge_goto_code")
    var chargeGotoCode: Boolean?
) : Serializable
