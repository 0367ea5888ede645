/*
 * Passes the chosen country straight to the repository's putCountryData, with no checks and no
 * return value.
 */
package com.belnetro.regionpay.app.domain.use_case

import com.belnetro.regionpay.app.domain.CountryData
import com.belnetro.regionpay.app.domain.data.country.CountryRepository

class SaveCountryUseCase(private val countryRepository: CountryRepository) {
    operator fun invoke(countryData: CountryData) {
        countryRepository.putCountryData(countryData = countryData)
    }
}
