/*
 * Maps a charge-code confirmation response to a Status that wraps the response and the ScanMethod
 * used to read the code in a ChargeCodeResult. The auth code and message pass through
 * convertAuthCode and the mapped code picks the branch; readType is only carried into the result,
 * never inspected.
 */
package com.belnetro.regionpay.app.domain.use_case

import android.content.Context
import com.belnetro.regionpay.app.domain.AuthCodeItem
import com.belnetro.regionpay.app.domain.ChargeCodeResponse
import com.belnetro.regionpay.app.domain.ChargeCodeResult
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.TokenRepository
import app.network.ApiRepository
import app.scan.ScanMethod

class SucceededConfirmChargeCodeUseCase(
    apiRepository: ApiRepository,
    tokenRepository: TokenRepository
) : BaseUseCase(apiRepository, tokenRepository) {
    suspend operator fun invoke(
        context: Context,
        response: ChargeCodeResponse,
        networkErrorMessage: String,
        readType: ScanMethod
    ): Status<ChargeCodeResult, Throwable> {
        val item = convertAuthCode(context, AuthCodeItem(response.authCode, response.statusMsg))
        // Any code not listed falls to an Error with null data and the converted message, dropping
        // both the response and the read method.
        return when (item.authCode) {
            OK -> {
                // The token saved here and in the NG_OTHERS branch comes from the response's
                // acctoken field, not from a parameter.
                saveAccessToken(response.acctoken)
                Status.Success(ChargeCodeResult(
                        response,
                        readType
                ))
            }
            NG_NET_WORK_ERROR ->
                Status.Error(
                        ChargeCodeResult(
                                response,
                                readType
                        ), Throwable(networkErrorMessage))
            // An invalid region still returns the full result, so the caller gets the response and
            // read method alongside NoAddedRegion.
            INVALID_REGION_ID ->
                Status.NoAddedRegion(
                    ChargeCodeResult(
                        response,
                        readType
                    )
                )
            NG_OTHERS -> {
                saveAccessToken(response.acctoken)
                Status.Error(
                        ChargeCodeResult(
                                response,
                                readType
                        ), Throwable(item.statusMsg))
            }
            NG_TO_LOGIN -> Status.GotoLogin
            NG_TO_REGISTER -> Status.GotoRegister
            NG_AGAIN -> Status.Retry
            else -> Status.Error(null, Throwable(item.statusMsg))
        }
    }
}
