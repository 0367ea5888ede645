/*
 * Plain major.minor.patch version triple with no JSON mapping; it matches the version fields in
 * UserRegionAccountRequest.
 */
package com.belnetro.regionpay.app.domain

data class VersionCodes(
  val major: Int,
  val minor: Int,
  val patch: Int
)
