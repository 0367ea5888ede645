/*
 * Request body pairing an access token with the accepted terms version.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class AgreeToTermsRequestItem(
    @Json(name = "acctoken")
    val acctoken: String,
    @Json(name = "version")
    val version: Long
)
