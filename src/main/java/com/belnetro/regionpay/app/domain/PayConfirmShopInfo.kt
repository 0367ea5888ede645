/*
 * Holds a shop's business id, name, phone and image under Moshi's snake_case JSON keys, and is
 * Serializable so it can go through Java serialization.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigInteger

/**
 * generateAdapter = true makes Moshi's codegen build a dedicated adapter for this class.
 */
@JsonClass(generateAdapter = true)
data class PayConfirmShopInfo(

	@Json(name = "business_id")
	var businessId:BigInteger,

	@Json(name = "shop_name")
	var shopName:String,

	@Json(name = "shop_tel")
	var shopTel:String,

	@Json(name = "shop_img")
	var shopImage:String) : Serializable {


}
