/*
 * Loads company data for the add-company screen and publishes each outcome as a Status in
 * LiveData. Both fetch methods follow the same path. They read three tokens and publish GotoLogin
 * if any is missing. Otherwise they publish Loading and call the API in viewModelScope. The result
 * goes through the injected success or failure use case, and the method then either restarts on
 * Retry or publishes the status it got.
 */
package com.belnetro.regionpay.app.ui.area.add

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiRepository
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.CompanyDescription
import com.belnetro.regionpay.app.domain.SearchCompany
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.TokenRepository
import com.belnetro.regionpay.app.domain.use_case.FailedApiUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededApiUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededCompanyDescriptionUseCase
import kotlinx.coroutines.launch
import app.ui.terms.AppHelper.isNetworkAvailable

class RegionAddCompanyViewModel(
    private val application: Application,
    private val api: ApiRepository,
    private val tokenRepository: TokenRepository,
    private val succeededSearchUseCase: SucceededApiUseCase<SearchCompany>,
    private val failedSearchUseCase: FailedApiUseCase<SearchCompany>,
    private val succeededDescriptionUseCase: SucceededCompanyDescriptionUseCase,
    private val failedDescriptionUseCase: FailedApiUseCase<CompanyDescription>

) : AndroidViewModel(application) {
    /**
     * The application context is used for string lookups and the network check, so no activity is
     * held by the view model.
     */
    private val context get() = application.applicationContext
    val searchCompanyState: MutableLiveData<Status<SearchCompany, Throwable>> = MutableLiveData()
    val companyDescriptionState: MutableLiveData<Status<CompanyDescription, Throwable>> =
        MutableLiveData()
    fun fetchCompanyRegionDetail(specificCode: String) {
        val bearer = tokenRepository.getBearer()
        val acctoken = tokenRepository.getAccessToken()
        val fcmToken = tokenRepository.getFcmToken()
        // If any one of the three tokens is null, no coroutine starts, Loading is never published,
        // and observers only see GotoLogin.
        if (bearer == null || acctoken == null || fcmToken == null) {
            companyDescriptionState.value = Status.GotoLogin
            return
        }
        viewModelScope.launch {
//            비동기 - loading작업성공 -체크
            companyDescriptionState.value = Status.Loading
            // Both messages are resolved before the call, so either branch of fold can use them.
            val networkErrorMessage = context.getString(R.string.network_disconnection_error_message)
            val noDataMessage = context.getString(R.string.no_data)
            val status = runCatching {
                api.companyDescription(bearer, acctoken, fcmToken, specificCode)
            }.fold(
                onSuccess = {
                    succeededDescriptionUseCase(context, it, it.acctoken, networkErrorMessage)
                },
                onFailure = {
                    failedDescriptionUseCase(
                        it,
                        isNetworkAvailable(context),
                        networkErrorMessage,
                        noDataMessage
                    )
                }
            )
            // On Retry the whole method runs again. It re-reads the tokens, launches a new
            // coroutine and publishes Loading again, and Retry itself is never published.
            if (status == Status.Retry) fetchCompanyRegionDetail(specificCode)
            else companyDescriptionState.value = status

        }
    }

    /**
     * Uses the same flow as fetchCompanyRegionDetail, but takes no code and writes to
     * searchCompanyState.
     */
    fun fetchSearchCompany() {
        val bearer = tokenRepository.getBearer()
        val acctoken = tokenRepository.getAccessToken()
        val fcmToken = tokenRepository.getFcmToken()
        if (bearer == null || acctoken == null || fcmToken == null) {
            searchCompanyState.value = Status.GotoLogin
            return
        }
        viewModelScope.launch {
//            비동기 - loading작업성공 -체크
            searchCompanyState.value = Status.Loading
            val networkErrorMessage = context.getString(R.string.network_disconnection_error_message)
            val noDataMessage = context.getString(R.string.no_data)
            val status = runCatching {
                api.searchCompany(bearer, acctoken, fcmToken)
            }.fold(
                onSuccess = {
                    succeededSearchUseCase(context, it, it.acctoken, networkErrorMessage)
                },
                onFailure = {
                    failedSearchUseCase(
                        it,
                        isNetworkAvailable(context),
                        networkErrorMessage,
                        noDataMessage
                    )
                }
            )
            // Retry restarts this fetch from the token check, as in the description fetch.
            if (status == Status.Retry) fetchSearchCompany()
            else searchCompanyState.value = status

        }
    }
}
