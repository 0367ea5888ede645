/*
 * Holds the inputs for completing a payment: tokens, reservation number, region, business, point
 * and card amounts, and location.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class PaymentCompletionRequestItem(
	@Json(name = "fcm_token")
	var fcmToken: String?,

	var acctoken: String?,

	@Json(name = "yoyaku_no")
	var reserveNumber: String,

	@Json(name = "region_id")
	var regionId:Int,

	@Json(name = "business_id")
	var businessId: String,

	@Json(name = "pay_bypoint")
	var payByPoint: Int,

	@Json(name = "geo_lat")
	var lat:Double,

	@Json(name = "geo_long")
	var lng:Double,

	@Json(name = "pay_bycard")
	var payByCard: Int = 0
)
