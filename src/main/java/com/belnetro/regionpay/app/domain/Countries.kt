/*
 * Country list response that implements the RegionPayResponse status fields. The list carries both
 * a Moshi @Json name and a Gson @SerializedName name, while the status fields carry Moshi names
 * only.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

import com.google.gson.annotations.SerializedName

/**
 * countryDataList is nullable, so it may be null when the object is not built through the
 * secondary constructor.
 */
data class Countries(@Json(name = "countries")
                     @SerializedName("countries")
                     val countryDataList: List<CountryData>?,
                     @Json(name = "status_code")
                     override val statusCode: Int,
                     @Json(name = "auth_code")
                     override val authCode: Int,
                     @Json(name = "status_msg")
                     override val statusMsg: String) : RegionPayResponse {
    /**
     * Status-only constructor that fills the list with emptyList() rather than null.
     */
    constructor(statusCode: Int, authCode: Int, statusMsg: String)
            : this(emptyList(), statusCode, authCode, statusMsg)
}
