/*
 * Loads a region's charge history and publishes progress and results through the status LiveData.
 * fetchChargeHistory first needs all three tokens from TokenRepository and emits GotoLogin if any
 * is missing. Otherwise it starts a coroutine in viewModelScope that emits Loading and calls the
 * API. The use cases then turn the response or the thrown error into a Status. A Retry status is
 * never published; it reruns the whole fetch instead.
 */
package com.belnetro.regionpay.app.ui.localtop.chargehistory

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belnetro.regionpay.app.domain.ChargeHistoryRequestItem
import com.belnetro.regionpay.app.domain.ChargeHistoryResponse
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.TokenRepository
import com.belnetro.regionpay.app.domain.use_case.FailedApiUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededFetchChargeHistoryUseCase
import app.network.ApiRepository
import app.ui.terms.AppHelper
import com.Belnetro.Regionpay.R
import kotlinx.coroutines.launch

class ChargeHistoryViewModel constructor(
    application: Application,
    private val historyApi: ApiRepository,
    private val tokenRepository: TokenRepository,
    private val succeededUseCase: SucceededFetchChargeHistoryUseCase<ChargeHistoryResponse>,
    private val failedUseCase: FailedApiUseCase<ChargeHistoryResponse>
    ) : AndroidViewModel(application) {

    /**
     * viewModelScope runs on the main dispatcher, so the value is set directly rather than posted.
     */
    val status: MutableLiveData<Status<ChargeHistoryResponse, Throwable>> = MutableLiveData()

    fun fetchChargeHistory(regionId: Int) {
        val bearer = tokenRepository.bearer
        val accessToken = tokenRepository.accessToken
        val fcmToken = tokenRepository.fcmToken

        // This check runs before the coroutine starts, so a missing token yields GotoLogin without
        // any Loading state.
        if (bearer == null || accessToken == null || fcmToken == null) {
            status.value = Status.GotoLogin
            return
        }

        viewModelScope.launch {
            status.value = Status.Loading
            val applicationContext = getApplication<Application>().applicationContext
            // Both messages are resolved once per attempt and passed to whichever use case handles
            // the outcome.
            val errorMessage = applicationContext.getString(R.string.network_disconnection_error_message)
            val noDataMessage = applicationContext.getString(R.string.no_data)

            // Any exception from the API call lands in onFailure. That handler also gets the
            // current network availability so it can choose which message the status carries.
            val newStatus: Status<ChargeHistoryResponse, Throwable> = runCatching {
                historyApi.fetchChargeHistory(
                    bearer,
                    ChargeHistoryRequestItem(accessToken, regionId, fcmToken)
                )
            }.fold(
                onSuccess = { data ->
                    succeededUseCase(applicationContext, data, data.acctoken, errorMessage)
                },
                onFailure = {
                    failedUseCase(
                        it, AppHelper.isNetworkAvailable(applicationContext),
                        errorMessage, noDataMessage
                    )
                }
            )

            when(newStatus) {
                // This restarts from the token check, so if a token has been cleared in the
                // meantime, the retry emits GotoLogin instead of calling the API.
                Status.Retry -> fetchChargeHistory(regionId)
                else -> status.value = newStatus
            }
        }
    }
}
