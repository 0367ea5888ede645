/*
 * Moshi request body that sends an FCM token and access token with the app version split into
 * major, minor and patch.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class UserRegionAccountRequest(
  @Json(name = "fcm_token")
  val fcmToken: String,
  val acctoken: String,
  val major: Int,
  val minor: Int,
  val patch: Int,
  @Json(name = "device_type")
  val deviceType: Int = 2
)
