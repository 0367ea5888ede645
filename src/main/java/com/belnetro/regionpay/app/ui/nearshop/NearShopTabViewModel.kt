/*
 * Fetches nearby shops for a region and location and publishes the result as a Status in LiveData
 * for the UI to observe. fetchWebAddress reads three tokens from TokenRepository and posts
 * GotoLogin if any is missing. Otherwise it launches a coroutine in viewModelScope that posts
 * Loading, calls ApiRepository.fetchNearShop, and hands the failure or the response to the failure
 * or success use case. The Status that use case returns is posted, except Retry, which starts the
 * method over with the same arguments.
 */
package com.belnetro.regionpay.app.ui.nearshop

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.FetchNearShopRequestItem
import com.belnetro.regionpay.app.domain.NearShopItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.TokenRepository
import com.belnetro.regionpay.app.domain.use_case.FailedApiUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededApiWithMainUseCase
import kotlinx.coroutines.launch
import app.network.ApiRepository
import app.ui.terms.AppHelper

class NearShopTabViewModel(
    val app: Application,
    private val apiService: ApiRepository,
    private val tokenRepository: TokenRepository,
    private val succeededUseCase: SucceededApiWithMainUseCase<NearShopItem>,
    private val failedUseCase: FailedApiUseCase<NearShopItem>
) : AndroidViewModel(app) {
    /**
     * Every write uses value, so it must run on the main thread; the launched coroutine satisfies
     * this because viewModelScope runs on the main dispatcher.
     */
    val status = MutableLiveData<Status<NearShopItem, Throwable>>()

    fun fetchWebAddress(regionId: Int, lat: Double, lon: Double) {
        val bearer = tokenRepository.bearer
        val accessToken = tokenRepository.accessToken
        val fcmToken = tokenRepository.fcmToken
        // A regionId of -1 counts as missing, the same as a missing token. It sends the user to
        // login and makes no request.
        if (bearer == null || accessToken == null || fcmToken == null || regionId == -1) {
            status.value = Status.GotoLogin
        } else {
            viewModelScope.launch {
                status.value = Status.Loading
                val networkErrorMessage =
                    app.applicationContext.getString(R.string.network_disconnection_error_message)
                val noDataMessage = app.applicationContext.getString(R.string.no_data)
                // runCatching turns any exception from the call into a failed Result, so it
                // reaches failedUseCase instead of escaping the coroutine.
                val result = runCatching {
                    apiService.fetchNearShop(
                        bearer,
                        FetchNearShopRequestItem(
                            accessToken,
                            regionId,
                            lat.toString(),
                            lon.toString(),
                            fcmToken
                        )
                    )
                }
                val outcome = if (result.isFailure) {
                    val isNetworkAvailable =
                        AppHelper.isNetworkAvailable(app.applicationContext)
                    failedUseCase.invoke(
                        result.exceptionOrNull()!!,
                        isNetworkAvailable,
                        networkErrorMessage,
                        noDataMessage
                    )
                } else {
                    succeededUseCase.invoke(
                        app.applicationContext,
                        result.getOrThrow(),
                        result.getOrThrow().acctoken,
                        networkErrorMessage
                    )
                }
                if (outcome == Status.Retry) {
                    // Retry calls fetchWebAddress again, which rereads the tokens, so a token that
                    // has since gone missing sends the user to login; this repeats for as long as
                    // the use case returns Retry.
                    fetchWebAddress(regionId, lat, lon)
                } else {
                    status.value = outcome
                }
            }
        }
    }

}
