/*
 * Picks the country to show by matching the repository's stored country id against the given list,
 * falling back to CountryData.defaultCountryData when there is no match or the match is hidden.
 */
package com.belnetro.regionpay.app.domain.use_case

import com.belnetro.regionpay.app.domain.CountryData
import com.belnetro.regionpay.app.domain.data.country.CountryRepository

class GetCurrentCountryUseCase(private val countryRepository: CountryRepository) {
    operator fun invoke(
        countryDataList: List<CountryData>,
        forceShowingCountry: Boolean = false
    ): CountryData {
        val countryId = countryRepository.countryId
        val data = countryDataList.firstOrNull { it.id == countryId } ?: run {
            countryRepository.putCountryData(CountryData.defaultCountryData)
            // This return leaves invoke itself, after the default has also been saved to the
            // repository.
            return CountryData.defaultCountryData
        }

        return if (data.isVisible || forceShowingCountry) {
            data
        } else {
            CountryData.defaultCountryData
        }
    }
}
