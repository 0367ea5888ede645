/*
 * Serves the country list and remembers the selected country as JSON under one DataStorage key.
 * Reads fall back to CountryData.defaultCountryData when nothing is stored. getCountryDataList
 * asks the data source first. If that fails, returns a status message or returns no entries, it
 * substitutes a fallback list built from the saved and default entries.
 */
package com.belnetro.regionpay.app.domain.data.country

import com.belnetro.regionpay.app.domain.CountryData
import com.belnetro.regionpay.app.domain.data.DataStorage
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.io.StringWriter

class CountryRepository(
    private val dataSource: CountryDataSource,
    private val dataStorage: DataStorage
) {
    private val countryData : CountryData
        get() {
            // Storage is reread on every access, so the value from putCountryData is seen at once.
            val json = dataStorage.getString(KEY_COUNTRY_DATA, null)
            val countryData : CountryData? = if(json != null) Gson().fromJson(json, CountryData::class.java) else null
            return countryData ?: CountryData.defaultCountryData
        }

    // 将对象值保存为json字符串
    fun putCountryData(countryData: CountryData) {
        val gson = Gson()
        val stringWriter = StringWriter()
        try {
            val jsonWriter = JsonWriter(stringWriter)
            jsonWriter.isHtmlSafe = gson.htmlSafe()
            // Null fields are left out of the stored JSON.
            jsonWriter.serializeNulls = false
            jsonWriter.isLenient = false
            gson.toJson(countryData, CountryData::class.java, jsonWriter)
        } catch (e: IOException) {
            // Writer failures are rethrown as Gson's unchecked JsonIOException.
            throw JsonIOException(e)
        }
        val json = stringWriter.toString()
        dataStorage.putString(KEY_COUNTRY_DATA, json)
    }

    private fun getDefaultCountryDataList(savedCountryData : CountryData) : List<CountryData>{
        val list : MutableList<CountryData> = mutableListOf()
        list.add(savedCountryData)

        // If the saved entry equals the default, the list has one element; otherwise it has two,
        // saved first.
        if(!list.contains(CountryData.defaultCountryData)) list.add(CountryData.defaultCountryData)

        return list
    }

    suspend fun getCountryDataList() : CountryDataList {
        val countries = try {
            dataSource.getCountryDataList()
        } catch (ex: Throwable) {
            // Any throwable yields the fallback list with an empty status and the error attached.
            return CountryDataList(getDefaultCountryDataList(countryData), "", ex)
        }
        val countryDataList = countries.countryDataList
        // The source's list is used, sorted ascending by order, only when the status is empty and
        // the list is non-empty.
        val list = if (countries.statusMsg.isEmpty() && countryDataList != null && countryDataList.isNotEmpty()) countryDataList.sortedBy { it.order } else getDefaultCountryDataList(countryData)

        return CountryDataList(list, countries.statusMsg, null)
    }

    val countryId : Long
        get() = countryData.id

    val isJapanese : Boolean
        get() = this.countryData.id <= CountryData.defaultCountryData.id

    companion object {
        const val KEY_COUNTRY_DATA = "KEY_COUNTRY_DATA"
    }
}
