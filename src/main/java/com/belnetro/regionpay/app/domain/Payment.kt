/*
 * Records a finished payment: the total, its point and card parts, the payment time and the
 * payment number.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payment(

	var paied:Int,

	@Json(name = "paied_bypoint")
	var paiedByPoint:Int,

	@Json(name = "paied_bycard")
	var paiedByCard:Int,

	@Json(name = "pay_time")
	var payTime:String,

	@Json(name = "payment_no")
	var paymentNo:String
)
