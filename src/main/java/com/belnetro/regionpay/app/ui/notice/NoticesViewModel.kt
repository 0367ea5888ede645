/*
 * Loads the notice list and publishes it as a Status in LiveData for NoticesActivity. fetchNotice
 * posts GotoLogin when any of the three tokens in TokenRepository is missing. Otherwise it
 * launches a coroutine in viewModelScope that posts Loading, calls ApiRepository.fetchNotices with
 * the tokens, and passes the failure or the response to the matching use case. The returned Status
 * is posted, except Retry, which runs fetchNotice again and so rereads the tokens.
 */
package com.belnetro.regionpay.app.ui.notice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.NoticeResponse
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.TokenRepository
import com.belnetro.regionpay.app.domain.use_case.FailedApiUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededApiUseCase
import kotlinx.coroutines.launch
import app.network.ApiRepository
import app.ui.terms.AppHelper

class NoticesViewModel(
    val app: Application,
    private val apiService: ApiRepository,
    private val tokenRepository: TokenRepository,
    private val succeededUseCase: SucceededApiUseCase<NoticeResponse>,
    private val failedUseCase: FailedApiUseCase<NoticeResponse>
) : AndroidViewModel(app) {
    val status = MutableLiveData<Status<NoticeResponse, Throwable>>()

    fun fetchNotice() {
        val bearer = tokenRepository.bearer
        val accessToken = tokenRepository.accessToken
        val fcmToken = tokenRepository.fcmToken
        if (bearer == null || accessToken == null || fcmToken == null) {
            status.value = Status.GotoLogin
        } else {
            viewModelScope.launch {
                status.value = Status.Loading
                val networkErrorMessage =
                    app.applicationContext.getString(R.string.network_disconnection_error_message)
                val noDataMessage =
                    app.applicationContext.getString(R.string.no_data)
                // Any exception from the call becomes a failed Result and goes to failedUseCase
                // instead of escaping the coroutine.
                val result = runCatching {
                    apiService.fetchNotices(
                        bearer,
                        accessToken,
                        fcmToken
                    )
                }

                val res = if (result.isFailure) {
                    // Network availability is checked only after a failure and passed along with
                    // the error; the not-null assertion holds because isFailure is true.
                    val isNetworkAvailable = AppHelper.isNetworkAvailable(app.applicationContext)
                    failedUseCase.invoke(result.exceptionOrNull()!!, isNetworkAvailable, networkErrorMessage, noDataMessage)
                } else {
                    succeededUseCase.invoke(app.applicationContext, result.getOrThrow(), result.getOrThrow().acctoken, networkErrorMessage)
                }
                if (res == Status.Retry) {
                    fetchNotice()
                } else {
                    status.value = res
                }
            }
        }
    }
}
