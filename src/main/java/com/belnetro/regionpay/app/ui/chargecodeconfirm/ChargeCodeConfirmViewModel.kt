/*
 * Runs the charge-code request and reports its progress through one LiveData. fetchCharged reads
 * the stored tokens, posts Loading and calls the charge API inside runCatching. A thrown error
 * goes to failedUseCase and a response goes to succeededUseCase. Whichever status comes back is
 * posted to statusLiveData, unless it is Retry, in which case the whole request starts over.
 */
package com.belnetro.regionpay.app.ui.chargecodeconfirm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.ChargeCodeResponse
import com.belnetro.regionpay.app.domain.ChargedRequest
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.TokenRepository
import com.belnetro.regionpay.app.domain.use_case.FailedApiUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededApiUseCase
import app.network.ApiRepository
import app.scan.ScanMethod
import app.ui.terms.AppHelper
import kotlinx.coroutines.launch

class ChargeCodeConfirmViewModel(
    val app: Application,
    private val chargeApi: ApiRepository,
    private val tokenRepository: TokenRepository,
    private val succeededUseCase: SucceededApiUseCase<ChargeCodeResponse>,
    private val failedUseCase: FailedApiUseCase<ChargeCodeResponse>
) : AndroidViewModel(app) {

    /**
     * Written only from coroutines on viewModelScope, which run on the main thread, so assigning
     * value directly is allowed; Retry is never posted here.
     */
    val statusLiveData = MutableLiveData<Status<ChargeCodeResponse, Throwable>>()

    fun fetchCharged(regionId: Int, chargeCode: String, readType: ScanMethod) {
        // The tokens are read again on every call, including retries, so a token updated in the
        // repository between attempts is used by the next one.
        val bearerToken = tokenRepository.bearer
        val accessToken: String? = tokenRepository.accessToken
        val fcmToken: String? = tokenRepository.fcmToken
        // Nothing is posted unless all three tokens exist, readType is not Unknown and regionId is not
        // -1, so observers then get neither Loading nor a result.
        if (bearerToken != null && accessToken != null && fcmToken != null
            && readType != ScanMethod.Unknown && regionId != -1
        ) {
            viewModelScope.launch {
                statusLiveData.value = Status.Loading
                val context = app.applicationContext

                // Both messages are looked up before the call because each use case receives them
                // as plain strings.
                val noConnectionMessage = context.getString(R.string.network_disconnection_error_message)
                val noDataMessage = context.getString(R.string.no_data)
                val result = runCatching {
                    chargeApi.charged(
                        bearerToken,
                        ChargedRequest(
                            accessToken,
                            regionId,
                            chargeCode,
                            fcmToken,
                            readType.code
                        )
                    )
                }
                val error = result.exceptionOrNull()
                val status: Status<ChargeCodeResponse, Throwable> = if (error != null) {
                    // Connectivity is checked only after a failure, so the failed use case can
                    // choose between the disconnection message and the no-data message.
                    val isNetworkAvailable =
                        AppHelper.isNetworkAvailable(app.applicationContext)
                    failedUseCase(error, isNetworkAvailable, noConnectionMessage, noDataMessage)
                } else {
                    val response = result.getOrThrow()
                    // The response's acctoken is passed separately from the response, alongside
                    // the disconnection message.
                    succeededUseCase(app.applicationContext, response, response.acctoken, noConnectionMessage)
                }
                // A retry is a fresh call with the same arguments: it launches a new coroutine and
                // posts Loading again before the next attempt.
                if (status == Status.Retry) fetchCharged(regionId, chargeCode, readType)
                else statusLiveData.value = status
            }
        }
    }
}
