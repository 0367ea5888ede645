/*
 * Loads a history for one auth id and coupon type and publishes each stage as a Status in
 * LiveData. fetchHistory reads three tokens from TokenRepository, sets Loading, calls
 * ApiRepository inside viewModelScope, and passes either the response or the thrown cause to the
 * injected success or failure use case. Whatever status the use case returns is published, except
 * Status.Retry, which restarts the whole fetch with the same arguments.
 */
package com.belnetro.regionpay.app.ui.localtop.history

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.HistoryRequestItem
import com.belnetro.regionpay.app.domain.HistoryResponse
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.LocalTabRepository
import com.belnetro.regionpay.app.domain.data.TokenRepository
import com.belnetro.regionpay.app.domain.use_case.FailedApiUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededApiWithMainUseCase
import kotlinx.coroutines.launch
import app.network.ApiRepository
import app.ui.terms.AppHelper

class HistoryViewModel(
    private val application: Application,
    private val api: ApiRepository,
    private val tokenRepository: TokenRepository,
    @JvmField val preferences: LocalTabRepository,
    private val successUseCase: SucceededApiWithMainUseCase<HistoryResponse>,
    private val failureUseCase: FailedApiUseCase<HistoryResponse>
) : AndroidViewModel(application) {

    private val historyState: MutableLiveData<Status<HistoryResponse, Throwable>> =
        MutableLiveData()

    /**
     * Returns the mutable holder itself, so observers see every status fetchHistory assigns; since
     * it uses value, fetchHistory must be called on the main thread.
     */
    fun getHistoryState() = historyState

    fun fetchHistory(authId: Int, couponType: Int) {
        val bearer = tokenRepository.getBearer()
        val accessToken = tokenRepository.getAccessToken()
        val fcmToken = tokenRepository.getFcmToken()

        // Any missing token, or an authId of -1, sets GotoLogin synchronously and sends no
        // request.
        if (accessToken == null || bearer == null || fcmToken == null || authId == -1) {
            historyState.value = Status.GotoLogin
            return
        }

        viewModelScope.launch {
            historyState.value = Status.Loading
            val responseMessage =
                application.applicationContext.getString(R.string.network_disconnection_error_message)
            val apiExceptionMessage =
                application.applicationContext.getString(R.string.no_data)
            // runCatching turns any exception from the call into a failed Result, so the branch
            // below picks a use case instead of the coroutine failing.
            val resultOfApi = runCatching {
                api.fetchHistory(bearer, HistoryRequestItem(accessToken, authId, couponType, fcmToken))
            }
            val failedCause = resultOfApi.exceptionOrNull()
            val status =
                if (failedCause == null)
                    // getOrThrow cannot throw here because failedCause is null; the response's
                    // acctoken is passed as its own argument.
                    successUseCase(
                        application.applicationContext, resultOfApi.getOrThrow(), resultOfApi.getOrThrow().acctoken, responseMessage
                    )
                else {
                    val isNetworkEnable = AppHelper.isNetworkAvailable(application.applicationContext)
                    failureUseCase(failedCause, isNetworkEnable, responseMessage, apiExceptionMessage)
                }
            // The retry re-reads the tokens, so if they were cleared in the meantime it ends in
            // GotoLogin. It also launches a new coroutine that sets Loading again, and Retry
            // itself is never published.
            if (status == Status.Retry) {
                fetchHistory(authId, couponType)
            } else {
                historyState.value = status
            }
        }
    }
}
