/*
 * JSON payload pairing an acctoken with a terms version and region id.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class AgreeToRegionTermsRequestItem (
    @Json(name = "acctoken")
    val acctoken: String,
    @Json(name = "version")
    val version: Long,
    @Json(name = "region_id")
    val regionId: Int
)
