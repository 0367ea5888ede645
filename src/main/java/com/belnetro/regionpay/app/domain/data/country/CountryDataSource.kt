/*
 * One suspending call supplies the Countries result that the repository consumes.
 */
package com.belnetro.regionpay.app.domain.data.country

import com.belnetro.regionpay.app.domain.Countries

interface CountryDataSource {

    suspend fun getCountryDataList() : Countries
}
