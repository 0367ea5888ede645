/*
 * Moshi model of an account response that carries an access token, region and notice lists, terms
 * and update info, together with the status, auth code and message fields required by
 * RegionPayResponse.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class UserRegionAccount(
  @Json(name = "acctoken")
  val acctoken: String?,
  @Json(name = "status_code")
  override val statusCode: Int,
  @Json(name = "auth_code")
  override val authCode: Int,
  @Json(name = "status_msg")
  override val statusMsg: String,
  @Json(name = "regions")
  val regions: List<RegionsItem>?,
  @Json(name = "oshirase")
  val oshirase: List<NoticeItem>?,
  @Json(name = "terms")
  val terms: TermsItem?,
  @Json(name = "check_version")
  val appUpdateInfo: AppUpdateInfo?
): RegionPayResponse {
  /**
   * Builds a status-only instance: the token and every list or item field become null.
   */
  constructor(
    statusCode: Int,
    authCode: Int,
    statusMsg: String
  ) : this(
    null, statusCode, authCode, statusMsg, null, null, null, null
  )
}
