/*
 * Carries a loaded country list, its status message and any load failure.
 */
package com.belnetro.regionpay.app.domain.data.country

import com.belnetro.regionpay.app.domain.CountryData

data class CountryDataList(
    val countryDataList: List<CountryData>,
    val statusMessage: String,
    val throwable: Throwable?
)
