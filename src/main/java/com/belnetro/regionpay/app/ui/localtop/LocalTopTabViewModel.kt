/*
 * Runs the local top tab's network calls: fetching a region's my page, and sending the user's
 * agreement to the general terms and to a region's terms, each with its own LiveData. Each public
 * method reads tokens from TokenRepository and returns silently if one it needs is null. It then
 * launches in viewModelScope, posts Loading and wraps the ApiRepository call in runCatching. A
 * failure goes to the matching FailedApiUseCase along with current network availability and two
 * localized messages; a success goes to its success use case. A Retry result re-enters the same
 * method instead of being posted, so observers see Loading or a final status. Outside the
 * LiveData, termsRegionId is the only state written.
 */
package com.belnetro.regionpay.app.ui.localtop

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.AgreeToRegionTermsItem
import com.belnetro.regionpay.app.domain.AgreeToRegionTermsRequestItem
import com.belnetro.regionpay.app.domain.AgreeToTermsRequestItem
import com.belnetro.regionpay.app.domain.RegionMyPageItem
import com.belnetro.regionpay.app.domain.RegionRequestItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.TermsItem
import com.belnetro.regionpay.app.domain.data.TokenRepository
import com.belnetro.regionpay.app.domain.use_case.FailedApiUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededAgreeToRegionTermsUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededAgreeToTermsUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededFetchRegionMyPageUseCase
import app.network.ApiRepository
import app.network.StreamingRepository
import app.ui.terms.AppHelper
import kotlinx.coroutines.launch

class LocalTopTabViewModel(
    private val application: Application,
    private val apiRepository: ApiRepository,
    private val tokenRepository: TokenRepository,
    private val streamingRepository: StreamingRepository,
    private val fetchMyPageUseCase: SucceededFetchRegionMyPageUseCase,
    private val fetchMyPageFailedUseCase: FailedApiUseCase<RegionMyPageItem>,
    private val agreeToTermsUseCase: SucceededAgreeToTermsUseCase,
    private val agreeToTermsFailedUseCase: FailedApiUseCase<TermsItem>,
    private val agreeToRegionTermsUseCase: SucceededAgreeToRegionTermsUseCase,
    private val agreeToRegionTermsFailedUseCase: FailedApiUseCase<AgreeToRegionTermsItem>,
) : AndroidViewModel(application) {

    @JvmField var termsRegionId = 0

    /**
     * Set to Loading when a fetch starts and then to whichever non-Retry status the use cases
     * return; it is written from viewModelScope, which runs on the main thread as setValue
     * requires.
     */
    val myPageStatus = MutableLiveData<Status<RegionMyPageItem, Throwable>>()

    /**
     * Written only by onClickOkInTermsDialog; a missing token leaves its previous value in place.
     */
    val termsStatus = MutableLiveData<Status<TermsItem, Throwable>>()

    val regionTermsStatus = MutableLiveData<Status<AgreeToRegionTermsItem, Throwable>>()

    private fun getAppContext() = application.applicationContext

    /**
     * All three tokens are required; if any is null the call returns before Loading is posted, so
     * myPageStatus keeps whatever value it had.
     */
    fun fetchMyPage(regionId: Int) {
        val authorization = tokenRepository.bearer
        val acctoken = tokenRepository.accessToken
        val deviceToken = tokenRepository.fcmToken

        if (acctoken == null || authorization == null || deviceToken == null)
            return

        viewModelScope.launch {
            myPageStatus.value = Status.Loading
            // The messages are looked up inside the coroutine, so every retry looks them up again.
            val networkDisconnectionErrorMessage =
                getAppContext().getString(R.string.network_disconnection_error_message)

            val noDataMessage = getAppContext().getString(R.string.no_data)

            val data = runCatching {
                apiRepository.fetchRegionMyPage(
                    authorization, RegionRequestItem(acctoken, regionId, deviceToken))
            }

            val throwable = data.exceptionOrNull()

            // Network availability is sampled at the moment of failure and passed, together with
            // both messages, to the failed use case.
            val value = if (throwable != null) {
                val isNetworkAvailable = AppHelper.isNetworkAvailable(getAppContext())
                fetchMyPageFailedUseCase.invoke(
                    throwable,
                    isNetworkAvailable,
                    networkDisconnectionErrorMessage,
                    noDataMessage
                )
            } else {
                // The success use case gets the access token from the response body, not the one
                // read from tokenRepository above, plus the streaming repository and the region
                // id.
                fetchMyPageUseCase.invoke(
                    getAppContext(),
                    streamingRepository,
                    regionId,
                    data.getOrThrow(),
                    data.getOrThrow().acctoken,
                    networkDisconnectionErrorMessage
                )
            }

            // A Retry starts a new call that re-reads the tokens and launches another coroutine;
            // if a token has become null in the meantime, myPageStatus stays at Loading.
            if (value == Status.Retry) {
                fetchMyPage(regionId)
            } else {
                myPageStatus.value = value
            }
        }
    }

    fun onClickOkInRegionTermsDialog(regionId: Int, version: Long) {
        val bearer = tokenRepository.bearer
        val accessToken = tokenRepository.accessToken

        // Without either token the call is dropped before termsRegionId changes, and
        // regionTermsStatus is left as it was.
        if (bearer == null || accessToken == null) return

        // The region id is recorded before the request, so it is kept even when the request fails.
        termsRegionId = regionId

        viewModelScope.launch {
            regionTermsStatus.value = Status.Loading
            val networkDisconnectionErrorMessage =
                getAppContext().getString(R.string.network_disconnection_error_message)

            val noDataMessage = getAppContext().getString(R.string.no_data)

            // The accepted version is sent with regionId and the access token in the request item,
            // while the bearer goes separately as authToken.
            val data = runCatching {
                apiRepository.agreeToRegionTerms(
                    authToken = bearer,
                    agreeRequestItem = AgreeToRegionTermsRequestItem(accessToken, version, regionId)
                )
            }

            val throwable = data.exceptionOrNull()

            val value = if (throwable != null) {
                agreeToRegionTermsFailedUseCase.invoke(
                    throwable,
                    AppHelper.isNetworkAvailable(getAppContext()),
                    networkDisconnectionErrorMessage,
                    noDataMessage
                )
            } else {
                agreeToRegionTermsUseCase.invoke(
                    getAppContext(),
                    data.getOrThrow(),
                    networkDisconnectionErrorMessage,
                    noDataMessage
                )
            }

            // Retry repeats the request with the same regionId and version, and only a final
            // result reaches regionTermsStatus.
            if (value == Status.Retry) {
                onClickOkInRegionTermsDialog(regionId, version)
            } else {
                regionTermsStatus.value = value
            }
        }
    }

    /**
     * Agreeing to the general terms needs only the bearer and access token; no region is sent and
     * termsRegionId is not touched.
     */
    fun onClickOkInTermsDialog(version: Long) {

        val authorization = tokenRepository.bearer
        val acctoken = tokenRepository.accessToken

        if (authorization == null || acctoken == null) return

        viewModelScope.launch {
            termsStatus.value = Status.Loading
            val networkDisconnectionErrorMessage =
                getAppContext().getString(R.string.network_disconnection_error_message)

            val noDataMessage = getAppContext().getString(R.string.no_data)

            val data = runCatching {
                apiRepository.agreeToTerms(
                    authToken = authorization,
                    agreeRequestItem = AgreeToTermsRequestItem(acctoken, version)
                )
            }

            val throwable = data.exceptionOrNull()

            val value = if (throwable != null) {
                agreeToTermsFailedUseCase.invoke(
                    throwable,
                    AppHelper.isNetworkAvailable(getAppContext()),
                    networkDisconnectionErrorMessage,
                    noDataMessage
                )
            } else {
                agreeToTermsUseCase.invoke(
                    getAppContext(),
                    data.getOrThrow(),
                    networkDisconnectionErrorMessage,
                    noDataMessage
                )
            }

            // A retried agreement is sent again for the same version, and observers see
            // Loading once more before the result.
            if (value == Status.Retry) {
                onClickOkInTermsDialog(version)
            } else {
                termsStatus.value = value
            }
        }
    }

}
