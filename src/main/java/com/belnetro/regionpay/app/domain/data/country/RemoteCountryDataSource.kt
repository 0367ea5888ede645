/*
 * Supplies countries by delegating each request to ApiRepository.fetchCountries, and errors
 * propagate to the caller.
 */
package com.belnetro.regionpay.app.domain.data.country

import com.belnetro.regionpay.app.domain.Countries
import app.network.ApiRepository

class RemoteCountryDataSource(val apiRepository: ApiRepository) : CountryDataSource {

    override suspend fun getCountryDataList(): Countries {
        return apiRepository.fetchCountries()
    }
}
