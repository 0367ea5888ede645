/*
 * Result of a payment completion call, carrying the RegionPayResponse status fields plus an
 * optional token, region, shop and payment.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentCompleteItem(
	@Json(name = "status_code")
	override val statusCode:Int,

	@Json(name = "auth_code")
	override val authCode:Int,

	@Json(name = "status_msg")
	override val statusMsg:String,

	val acctoken:String?,

	val region:PayConfirmRegionDetail?,

	val shop:PayConfirmShopInfo?,

	var payment:Payment?):RegionPayResponse {

	/**
	 * Builds a status-only result in which acctoken, region, shop and payment are all null.
	 */
	constructor(statusCode:Int,authCode:Int,statusMsg:String):this(statusCode, authCode, statusMsg, null, null, null, null)

}
