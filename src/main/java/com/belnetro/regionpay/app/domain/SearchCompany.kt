/*
 * Carries a Moshi-decoded server reply: the shared RegionPayResponse status fields plus an
 * optional access token and page texts.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * The three status fields have no default, so they must be present; every other field falls back
 * to null.
 */
data class SearchCompany(
    @Json(name = "acctoken")
    val acctoken: String? = null,
    @Json(name = "status_code")
    override val statusCode: Int,
    @Json(name = "auth_code")
    override val authCode: Int,
    @Json(name = "status_msg")
    override val statusMsg: String,
    @Json(name = "page_title")
    val pageTitle: String? = null,
    @Json(name = "before_description")
    val beforeDescription: String? = null,
    @Json(name = "placeholder")
    val placeholder: String? = null,
    @Json(name = "after_description")
    val afterDescription: String? = null,
) : RegionPayResponse, Serializable
