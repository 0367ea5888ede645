/*
 * Holds a region's payment description parsed from JSON by Moshi, pairing most text fields with an
 * optional heading field.
 */
package com.belnetro.regionpay.app.domain

import java.io.Serializable

import com.squareup.moshi.Json

data class Description(
    @Json(name = "region_id") val regionId: Int,
    @Json(name = "page_title") val pageTitle: String,
    @Json(name = "pay_name") val payName: String,
    @Json(name = "region_heading") val regionHeading: String?,
    @Json(name = "region") val region: String,
    @Json(name = "campaign_name_heading") val campaignNameHeading: String?,
    @Json(name = "campaign_name") val campaignName: String?,
    @Json(name = "campaign_desc_heading") val campaignDescHeading: String?,
    @Json(name = "campaign_desc") val campaignDesc: String?,
    @Json(name = "campaign_period_heading") val campaignPeriodHeading: String?,
    @Json(name = "campaign_period") val campaignPeriod: String?,
    @Json(name = "kiyaku") val kiyaku: String?,
    @Json(name = "point_validity_heading") val pointValidityHeading: String?,
    @Json(name = "point_validity") val pointValidity: String?,
    @Json(name = "user_joined") val userJoined: Int,
    @Json(name = "version") val version: Long,
): Serializable
