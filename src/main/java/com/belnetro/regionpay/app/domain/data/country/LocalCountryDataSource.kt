/*
 * Supplies countries by parsing a JSON string given at construction, without network access.
 */
package com.belnetro.regionpay.app.domain.data.country

import com.belnetro.regionpay.app.domain.Countries
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LocalCountryDataSource(private val json : String) : CountryDataSource {

    override suspend fun getCountryDataList() : Countries{
        val listType = object : TypeToken<Countries>() {}.type
        // Malformed JSON throws here, and CountryRepository catches it and falls back.
        return Gson().fromJson<Countries>(json, listType)
    }
}
