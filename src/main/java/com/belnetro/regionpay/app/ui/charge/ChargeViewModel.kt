/*
 * Confirms a charge code for a region and publishes the outcome in chargeCodeState. It follows the
 * same steps as the other fetches: token check, Loading, a runCatching request and dispatch to the
 * success or failure use case, re-running itself on Retry. It also records in lastChargeCode the
 * code of the last confirmation that the success use case accepted.
 */
package com.belnetro.regionpay.app.ui.charge

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.ChargeCodeResult
import com.belnetro.regionpay.app.domain.ConfirmChargeRequest
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.TokenRepository
import com.belnetro.regionpay.app.domain.use_case.FailedApiUseCase
import com.belnetro.regionpay.app.domain.use_case.SucceededConfirmChargeCodeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.network.ApiRepository
import app.scan.ScanMethod
import app.ui.terms.AppHelper

@HiltViewModel
class ChargeViewModel @Inject constructor(
    private val application: Application,
    private val api: ApiRepository,
    private val tokenRepository: TokenRepository,
    val succeededConfirmChargeCodeUseCase: SucceededConfirmChargeCodeUseCase,
    val failedConfirmChargeCodeUseCase: FailedApiUseCase<ChargeCodeResult>,
) : AndroidViewModel(application) {
    private val appContext: Context
        get() = application.applicationContext

    /**
     * Receives GotoLogin, Loading, or any non-Retry result from the charge-code use cases.
     */
    val chargeCodeState = MutableLiveData<Status<ChargeCodeResult, Throwable>>()

    // charge code of the last successful confirmation
    var lastChargeCode:String? = null


    fun fetchConfirmChargeCode(
        regionId: Int, chargeCode: String, readType: ScanMethod
    ) {
        val tokenBearer = tokenRepository.bearer
        val acctoken = tokenRepository.accessToken
        val fcmtoken = tokenRepository.fcmToken

        // A regionId of -1 is rejected just like a missing token, so the call posts GotoLogin
        // without sending a request.
        val invalidRegionId = -1
        if (tokenBearer == null ||
            acctoken == null ||
            fcmtoken == null ||
            regionId == invalidRegionId
        ) {
            chargeCodeState.value = Status.GotoLogin
        } else {
            viewModelScope.launch {
                val networkDisconnectionErrorText = appContext.getString(R.string.network_disconnection_error_message)
                val noDataText = appContext.getString(R.string.no_data)
                chargeCodeState.value = Status.Loading

                val requestPostResult = runCatching {
                    // Only readType.code goes into the request body, while the full ScanMethod is
                    // passed to the success use case below.
                    val body = ConfirmChargeRequest(
                        acctoken, regionId, chargeCode, fcmtoken, readType.code
                    )
                    api.confirmChargeCode(tokenBearer, body)
                }
                val error = requestPostResult.exceptionOrNull()
                val successOrFailed = if (error != null) {
                    val isNetworkConnection = AppHelper.isNetworkAvailable(appContext)
                    // Connectivity is sampled only after the request has failed.
                    failedConfirmChargeCodeUseCase(
                        error,
                        isNetworkConnection, networkDisconnectionErrorText, noDataText
                    )
                } else {
                    val confirmResponse = requestPostResult.getOrThrow()
                    val success = succeededConfirmChargeCodeUseCase(
                        context = appContext, confirmResponse, networkDisconnectionErrorText, readType
                    )
                    // Only a Status.Success from the success use case keeps chargeCode. Any other
                    // result on this branch clears lastChargeCode to null, while the failure
                    // branch leaves its previous value untouched.
                    lastChargeCode = if(success is Status.Success) chargeCode else null
                    success

                }
                // A retry reuses the same regionId, chargeCode and readType, and re-reads the
                // tokens before sending again.
                if (successOrFailed == Status.Retry){
                    // call this fun again
                    fetchConfirmChargeCode(regionId, chargeCode, readType)
                } else{
                    chargeCodeState.value = successOrFailed
                }
            }
        }

    }

}
