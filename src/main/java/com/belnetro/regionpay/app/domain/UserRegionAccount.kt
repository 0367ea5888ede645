package com.belnetro.regionpay.app.domain

import json.JsonName

data class UserRegionAccount(
  @JsonName(name = "acctoken")
  val acctoken: String?,
  @JsonName(name = "status_code")
  override val statusCode: Int,
  @JsonName(name = "auth_code")
  override val authCode: Int,
  @JsonName(name = "status_msg")
  override val statusMsg: String,
  @JsonName(name = "regions")
  val regions: List<RegionsItem>?,
  @JsonName(name = "oshirase")
  val oshirase: List<NoticeItem>?,
  @JsonName(name = "terms")
  val terms: TermsItem?,
  @JsonName(name = "check_version")
  val appUpdateInfo: AppUpdateInfo?
): RegionPayResponse {
  /**
   * Status-only reply: acctoken, regions, notices, terms and update info are all null, so readers
   * must handle a missing payload.
   */
  constructor(
    statusCode: Int,
    authCode: Int,
    statusMsg: String
  ) : this(
    null, statusCode, authCode, statusMsg, null, null, null, null
  )
}
