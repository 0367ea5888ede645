/*
 * Pairs a title with a message, mapped to the JSON keys title and msg.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import java.io.Serializable

data class PointEndTime(
	@Json(name = "title") val title: String,
	@Json(name = "msg") val message: String
):Serializable
