/*
 * Fetches the country list from the repository and pairs it with a message: the repository's
 * status message on success, or an error text when it reports a throwable.
 */
package com.belnetro.regionpay.app.domain.use_case

import android.content.Context
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.CountryData
import com.belnetro.regionpay.app.domain.data.country.CountryRepository
import java.net.UnknownHostException
import app.ui.terms.AppHelper

class InitCountryUseCase(val context: Context, private val countryRepository: CountryRepository) {

    suspend operator fun invoke(): Pair<List<CountryData>, String> {
        val countryDataList = countryRepository.getCountryDataList()
        val throwable = countryDataList.throwable
        if (throwable == null) {
            return Pair(countryDataList.countryDataList, countryDataList.statusMessage)
        } else {
            // Only an UnknownHostException while AppHelper reports no network gets the localized
            // disconnection text; any other failure uses the throwable's message, or an empty
            // string if that is null.
            val errorMessage = if (throwable is UnknownHostException && !AppHelper.isNetworkAvailable(
                    context
                )
            ) {
                context.getString(R.string.network_disconnection_error_message)
            } else {
                throwable.message ?: ""
            }
            return Pair(countryDataList.countryDataList, errorMessage)
        }
    }
}
