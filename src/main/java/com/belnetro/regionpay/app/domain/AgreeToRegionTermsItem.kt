/*
 * Serializable region terms read from JSON: link, version, title, body and the terms, OK and
 * cancel button labels, all non-null and exposed through Terms.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import java.io.Serializable

data class AgreeToRegionTermsItem (
    @Json(name = "url") override val url : String,
    @Json(name = "version") override val version: Long,
    @Json(name = "title") override val title : String,
    @Json(name = "body") override val body :String,
    @Json(name = "btn_terms_label") override val btnTermsLabel: String,
    @Json(name = "btn_ok_label") override val btnOkLabel: String,
    @Json(name = "btn_cancel_label") override val btnCancelLabel: String
) : Serializable, Terms
