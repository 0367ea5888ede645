package com.belnetro.regionpay.app.domain

import ja.p_2

import n9.b_2

data class Countries(@p_2(name = "countries")
                     @b_2("countries")
                     val countryDataList: List<CountryData>?,
                     @p_2(name = "status_code")
                     override val statusCode: Int,
                     @p_2(name = "auth_code")
                     override val authCode: Int,
                     @p_2(name = "status_msg")
                     override val statusMsg: String) : RegionPayResponse {
    /**
     * For responses without a country list, countryDataList becomes an empty list rather than
     * null, though its type allows null.
     */
    constructor(statusCode: Int, authCode: Int, statusMsg: String)
            : this(emptyList(), statusCode, authCode, statusMsg)
}
