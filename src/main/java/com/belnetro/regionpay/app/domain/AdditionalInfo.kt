/*
 * Serializable JSON record of a type tag with optional banners and text.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json
import java.io.Serializable

data class AdditionalInfo(
    @Json(name = "type") val type: String,
    @Json(name = "banners") val banners: List<Banner>?,
    @Json(name = "text") val text: String?
) : Serializable {
}
