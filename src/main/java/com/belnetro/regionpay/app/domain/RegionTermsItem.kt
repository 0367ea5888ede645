/*
 * Terms content read from JSON, with a link, numeric version, title, body and three button labels,
 * each required and overriding Terms; being Serializable lets RegionMyPageItem, which holds it,
 * serialize too.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import java.io.Serializable

data class RegionTermsItem(
    @Json(name = "url") override val url: String,
    @Json(name = "version") override val version: Long,
    @Json(name = "title") override val title: String,
    @Json(name = "body") override val body: String,
    @Json(name = "btn_terms_label") override val btnTermsLabel: String,
    @Json(name = "btn_ok_label") override val btnOkLabel: String,
    @Json(name = "btn_cancel_label") override val btnCancelLabel: String
) : Serializable, Terms
