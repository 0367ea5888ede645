/*
 * Loads the country list into a list shared with the application object, publishes the current
 * country as display text, and builds the country picker dialog. initCountryCode reloads that list
 * when it is empty or the previous load failed, then resolves the current country into
 * countryNameLiveData and selectedCountry. refresh empties both lists first, so a reload always
 * follows. openCountryPicker narrows filteredCountries, keeps the narrowed result in it, and posts
 * the dialog through pickerLiveData.
 */
package com.belnetro.regionpay.app.ui.common.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.birthday.CountrySelectDialog
import countrylist.CountryFilter
import com.belnetro.regionpay.app.RegionPayApplication
import com.belnetro.regionpay.app.domain.CountryData
import com.belnetro.regionpay.app.domain.data.country.CountryRepository
import com.belnetro.regionpay.app.domain.use_case.GetCurrentCountryUseCase
import com.belnetro.regionpay.app.domain.use_case.InitCountryUseCase
import com.belnetro.regionpay.app.domain.use_case.SaveCountryUseCase
import kotlinx.coroutines.launch
import countrylist.CountryComparator
import callbacks.CountryViewModelListener

class CountryViewModel(
    app: Application,
    private val repository: CountryRepository,
    private val initCountryUseCase: InitCountryUseCase,
    private val getCurrentCountryUseCase: GetCurrentCountryUseCase,
    @JvmField val saveCountryUseCase: SaveCountryUseCase
) : AndroidViewModel(app) {
    private val app: RegionPayApplication = app as RegionPayApplication

    /**
     * This is the application's own list instance, so clearing or refilling it here changes the
     * cache for every holder of that application.
     */
    val countries: ArrayList<CountryData> = this.app.countries

    /**
     * Kept across picker openings; an empty list means no filtering has happened yet.
     */
    val filteredCountries: ArrayList<CountryData> = arrayListOf()
    val countryNameLiveData = MutableLiveData<String>()
    val countryMessageLiveData = MutableLiveData<String>()
    val pickerLiveData = MutableLiveData<DialogFragment>()
    val loadingLiveData = MutableLiveData<Boolean>()

    @JvmField
    var selectedCountry: CountryData? = null

    fun initCountryCode(usePreferenceCountry: Boolean) {
        viewModelScope.launch {
            // Reloads when nothing is cached or the last load failed: the second value is the
            // load's error message, empty on success.
            if (countries.isEmpty() || app.countryLoadFailed) {
                // Cleared before loading and set again only if this load reports a message, so a
                // successful retry clears a stale failure.
                app.countryLoadFailed = false
                loadingLiveData.value = true
                val (countryList, message) = initCountryUseCase()
                loadingLiveData.value = false
                // Refilled in place rather than reassigned, so the shared application list
                // receives the new entries.
                countries.clear()
                countries.addAll(countryList)
                if (message.isNotEmpty()) {
                    app.countryLoadFailed = true
                    countryMessageLiveData.value = message
                }
            }
            // Runs on both paths, so a cached list still yields a fresh current country.
            val currentCountryData =
                getCurrentCountryUseCase(countries, usePreferenceCountry)
            countryNameLiveData.value = formatCountry(currentCountryData)
            selectedCountry = currentCountryData
        }
    }

    fun refresh(usePreferenceCountry: Boolean) {
        countries.clear()
        filteredCountries.clear()
        // With countries now empty, initCountryCode always takes the reload branch.
        initCountryCode(usePreferenceCountry)
    }

    companion object {
        @JvmStatic
        fun formatCountry(country: CountryData): String {
            // For name "A" and code "1", this yields "A（+1）" with full-width parentheses.
            return country.name + "（+" + country.code + "）"
        }

        @JvmStatic
        @JvmOverloads
        fun openCountryPicker(
            vm: CountryViewModel,
            forceShowSelected: Boolean = false,
            filter: CountryFilter? = CountryFilter.DEFAULT
        ) {
            if (vm.filteredCountries.isEmpty()) {
                //如果没有过滤条件，就使用全部列表
                vm.filteredCountries.addAll(vm.countries)
            }
            var filteredList = ArrayList<CountryData>().apply {
                addAll(vm.filteredCountries)
            }
            //如果选择的地区默认是不显示的，强制设置显示标记并强制排序
            if (forceShowSelected) {
                val selectedId = vm.repository.countryId
                // first throws if no entry carries the stored id.
                val selectedCountry = filteredList.first {
                    it.id == selectedId
                }
                if (!selectedCountry.isVisible) {
                    // The visible copy is appended at the end, so the list is re-sorted to put it
                    // back in place.
                    filteredList.remove(selectedCountry)
                    filteredList.add(selectedCountry.copy(isVisible = true))
                    filteredList = ArrayList(filteredList.sortedWith(CountryComparator()))
                }
            }
            //自定义过滤器
            val customFilteredCountries = filter?.let { filter ->
                filteredList.filterTo(ArrayList()) { filter.accept(it) }
            } ?: filteredList
            //直接使用原来的对象
            vm.filteredCountries.clear()
            // The next opening starts from this narrowed list, not from the full countries list.
            vm.filteredCountries.addAll(customFilteredCountries)
            val pickerDialog = CountrySelectDialog()
            pickerDialog.listener = CountryViewModelListener(vm)
            val args = Bundle()
            args.putSerializable(
                "country_data_list", customFilteredCountries
            )
            // The dialog receives the stored id alongside the list passed under country_data_list.
            args.putLong("selected_country_id", vm.repository.countryId)
            pickerDialog.setArguments(args)
            // Posting the dialog through LiveData lets the observer show it.
            vm.pickerLiveData.value = pickerDialog
        }
    }
}
