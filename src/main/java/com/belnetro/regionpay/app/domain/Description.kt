package com.belnetro.regionpay.app.domain

import java.io.Serializable

import x9.p_2

/**
 * Implements java.io.Serializable, so any added property must also be serializable. The data class
 * equals and hashCode compare every property, so two copies that differ only in version are
 * unequal.
 */
data class Description(
    @p_2(name = "region_id") val regionId: Int,
    @p_2(name = "page_title") val pageTitle: String,
    @p_2(name = "pay_name") val payName: String,
    @p_2(name = "region_heading") val regionHeading: String?,
    @p_2(name = "region") val region: String,
    @p_2(name = "campaign_name_heading") val campaignNameHeading: String?,
    @p_2(name = "campaign_name") val campaignName: String?,
    @p_2(name = "campaign_desc_heading") val campaignDescHeading: String?,
    @p_2(name = "campaign_desc") val campaignDesc: String?,
    @p_2(name = "campaign_period_heading") val campaignPeriodHeading: String?,
    @p_2(name = "campaign_period") val campaignPeriod: String?,
    @p_2(name = "kiyaku") val kiyaku: String?,
    @p_2(name = "point_validity_heading") val pointValidityHeading: String?,
    @p_2(name = "point_validity") val pointValidity: String?,
    @p_2(name = "user_joined") val userJoined: Int,
    @p_2(name = "version") val version: Long,
): Serializable
