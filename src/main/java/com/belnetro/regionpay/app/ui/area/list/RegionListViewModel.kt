/*
 * Loads the region list and a single region's detail, and exposes each outcome through its own
 * LiveData. Both fetches follow the same path. They read the three tokens from TokenRepository and
 * post GotoLogin if any is missing. Otherwise they launch in viewModelScope, post Loading, call
 * ApiRepository inside runCatching, and hand the exception or the response to the injected failure
 * or success use case. A Retry result re-runs the fetch from the token check instead of being
 * posted, so observers never see Retry.
 */
package com.belnetro.regionpay.app.ui.area.list

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.RegionDescriptionRequestItem
import com.belnetro.regionpay.app.domain.RegionDetail
import com.belnetro.regionpay.app.domain.Regions
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.TokenRepository
import com.belnetro.regionpay.app.domain.use_case.FailedApiUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededApiUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededRegionDescriptionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.network.ApiRepository
import app.ui.terms.AppHelper

@HiltViewModel
class RegionListViewModel @Inject constructor(
    private val application: Application,
    private val api: ApiRepository,
    private val tokenRepository: TokenRepository,
    val succeededRegionsUseCase: SucceededApiUseCase<Regions>,
    val failedRegionsUseCase: FailedApiUseCase<Regions>,
    val succeededRegionDescriptionUseCase: SucceededRegionDescriptionUseCase,
    val failedRegionDetailUseCase: FailedApiUseCase<RegionDetail>,
) : AndroidViewModel(application) {
    private val appContext: Context
        get() = application.applicationContext

    /**
     * Observers see GotoLogin when a token is missing, or Loading followed by whatever the regions
     * use cases return other than Retry.
     */
    val regionsState = MutableLiveData<Status<Regions, Throwable>>()
    val regionDetailState = MutableLiveData<Status<RegionDetail, Throwable>>()

    /**
     * Must be called on the main thread, because LiveData.value is set directly here, both before
     * and inside the launched coroutine.
     */
    fun fetchRegions() {
        val tokenBearer = tokenRepository.bearer
        val acctoken = tokenRepository.accessToken
        val fcmtoken = tokenRepository.fcmToken

        // The request needs all three tokens, so a null in any one of them sends the user to login
        // without a network call.
        if (tokenBearer == null ||
            acctoken == null || fcmtoken == null
        ) {
            regionsState.value = Status.GotoLogin
        } else {
            viewModelScope.launch {
                regionsState.value = Status.Loading
                // Both messages are resolved before the request and passed to the use cases as
                // ready strings; only the failure branch uses noDataText.
                val networkDisconnectionErrorText =
                    appContext.getString(R.string.network_disconnection_error_message)
                val noDataText = appContext.getString(R.string.no_data)

                val requestPostResult = runCatching {
                    api.regions(tokenBearer, acctoken, fcmtoken)
                }
                val error = requestPostResult.exceptionOrNull()
                val successOrFailed = if (error != null) {
                    // Connectivity is checked only after a request has failed, and the result goes
                    // to the failure use case together with both messages.
                    val isNetworkConnection = AppHelper.isNetworkAvailable(appContext)
                    failedRegionsUseCase(
                        error,
                        isNetworkConnection,
                        networkDisconnectionErrorText,
                        noDataText,
                    )
                } else {
                    // This cannot throw, because error was null and so the Result holds a
                    // response.
                    val apiResponse = requestPostResult.getOrThrow()
                    succeededRegionsUseCase(
                        context = appContext,
                        response = apiResponse,
                        accessToken = apiResponse.acctoken,
                        networkErrorMessage = networkDisconnectionErrorText,
                    )
                }
                // Calling fetchRegions again starts a fresh coroutine that re-reads the tokens, so
                // a retry after the tokens were cleared ends in GotoLogin rather than another
                // request.
                if (successOrFailed == Status.Retry) {
                    // call this fun again
                    fetchRegions()
                } else {
                    regionsState.value = successOrFailed
                }
            }
        }
    }


    /**
     * Same flow as fetchRegions for one region. The bearer is passed as its own argument, while
     * regionId travels in the request body with the access and FCM tokens.
     */
    fun fetchRegionDetail(regionId: Int) {
        val tokenBearer = tokenRepository.bearer
        val acctoken = tokenRepository.accessToken
        val fcmtoken = tokenRepository.fcmToken

        if (tokenBearer == null || acctoken == null || fcmtoken == null) {
            regionDetailState.value = Status.GotoLogin
        } else {
            viewModelScope.launch {
                regionDetailState.value = Status.Loading
                val networkDisconnectionErrorText =
                    appContext.getString(R.string.network_disconnection_error_message)
                val noDataText = appContext.getString(R.string.no_data)

                val requestPostResult = runCatching {
                    val body = RegionDescriptionRequestItem(acctoken, regionId, fcmtoken)
                    api.regionDescription(tokenBearer, body)
                }
                val error = requestPostResult.exceptionOrNull()
                val successOrFailed = if (error != null) {
                    val isNetworkConnection = AppHelper.isNetworkAvailable(appContext)
                    failedRegionDetailUseCase(
                        error,
                        isNetworkConnection,
                        networkDisconnectionErrorText,
                        noDataText,
                    )
                } else {
                    val apiResponse = requestPostResult.getOrThrow()
                    succeededRegionDescriptionUseCase(
                        context = appContext,
                        apiResponse, apiResponse.acctoken,
                        networkErrorMessage = networkDisconnectionErrorText,
                    )
                }
                // A null result posts nothing, so regionDetailState keeps the Loading value set at
                // the start of this coroutine; a retry repeats with the same regionId.
                if (successOrFailed == Status.Retry) {
                    // call this fun again
                    fetchRegionDetail(regionId)
                } else if(successOrFailed == null) {
                    // do nothing
                } else{
                    regionDetailState.value = successOrFailed
                }
            }
        }
    }
}
