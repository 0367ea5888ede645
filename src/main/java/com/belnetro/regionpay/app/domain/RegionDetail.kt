/*
 * Moshi maps each snake_case JSON key onto a camelCase property, and implementing Serializable
 * lets the whole object go through Java serialization.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Only pointValidity may hold null; every other property is declared non-null.
 */
data class RegionDetail(
    @Json(name = "region_id")
    val regionId: Int,
    @Json(name = "pay_name")
    val payName: String,
    @Json(name = "region")
    val region: String,
    @Json(name = "campaign_name")
    val campaignName: String,
    @Json(name = "campaign_desc")
    val campaignDesc: String,
    @Json(name = "campaign_period")
    val campaignPeriod: String,
    @Json(name = "kiyaku")
    val kiyaku: String, // 利用規約
    @Json(name = "point_validity")
    val pointValidity: String?,
    @Json(name = "user_joined")
    val userJoined: Int,
    @Json(name = "version")
    val version: Long

) : Serializable
