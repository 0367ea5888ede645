/*
 * Adds a region for the signed-in account and reports the outcome through one LiveData.
 * fetchAddRegion reads the bearer, access and FCM tokens, then either posts GotoLogin at once or
 * posts Loading and calls addRegion inside viewModelScope. The injected success or failure use
 * case turns the response or thrown error into a Status, which is posted for the screen to
 * observe.
 */
package com.belnetro.regionpay.app.ui.area.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.AddRegionRequestItem
import com.belnetro.regionpay.app.domain.AddRegionResponse
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.TokenRepository
import com.belnetro.regionpay.app.domain.use_case.FailedApiUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededApiUseCase
import kotlinx.coroutines.launch
import app.network.ApiRepository
import app.ui.terms.AppHelper

class RegionDetailViewModel(
    private val app: Application,
    private val regionApi: ApiRepository,
    private val tokenRepository: TokenRepository,
    private val succeededUseCase: SucceededApiUseCase<AddRegionResponse>,
    private val failedUseCase: FailedApiUseCase<AddRegionResponse>
) : AndroidViewModel(app) {

    /**
     * Written directly in the early return and from the coroutine, which runs on viewModelScope's
     * main dispatcher, so setting value instead of postValue is allowed.
     */
    val statusLiveData: MutableLiveData<Status<AddRegionResponse, Throwable>> = MutableLiveData()

    fun fetchAddRegion(regionId: Int, termsVersion: Long): Unit = with(tokenRepository) {
        val bearer = getBearer()
        val acctoken = getAccessToken()
        val fcmtoken = getFcmToken()
        // If any token is missing or the regionId is -1, the screen goes to login and no request is
        // sent.
        if (bearer == null || acctoken == null || fcmtoken == null || regionId == -1) {
            statusLiveData.value = Status.GotoLogin
            return
        }
        viewModelScope.launch {
            statusLiveData.value = Status.Loading
            // Both messages are resolved before the call so either use case can hand localized
            // text back to the screen.
            val networkError = app.applicationContext.getString(
                R.string.network_disconnection_error_message)
            val nodata = app.applicationContext.getString(R.string.no_data)

            // Any exception from addRegion goes to the failure branch, which is also told whether
            // the device is online.
            val status = kotlin.runCatching {
                regionApi.addRegion(bearer, AddRegionRequestItem(acctoken, regionId, true, fcmtoken, termsVersion))
            }.fold(
                onSuccess = { result ->
                    succeededUseCase(app.applicationContext, result, result.acctoken, networkError)
                },
                onFailure = {
                    failedUseCase(
                        it,
                        AppHelper.isNetworkAvailable(app.applicationContext),
                        networkError,
                        nodata
                    )
                }
            )

            // A Retry status sends the same request again
            if (status == Status.Retry) {
                // The tokens are read again on each retry, so a token cleared in the meantime ends
                // in GotoLogin.
                fetchAddRegion(regionId, termsVersion)
            } else {
                statusLiveData.value = status
            }
        }
    }
}
