package com.belnetro.regionpay.app.domain

import json.JsonName

/**
 * deviceType is 2 unless the caller passes another value.
 */
data class UserRegionAccountRequest(
  @JsonName(name = "fcm_token")
  val fcmToken: String,
  val acctoken: String,
  val major: Int,
  val minor: Int,
  val patch: Int,
  @JsonName(name = "device_type")
  val deviceType: Int = 2
)
