/*
 * Turns a region-terms agreement response into a Status by passing its auth code and message
 * through the inherited convertAuthCode and switching on the converted code. OK and NG_OTHERS save
 * the response's access token; OK returns the region terms as Success, three codes map to
 * GotoLogin, GotoRegister and Retry, and the rest return Status.Error.
 */
package com.belnetro.regionpay.app.domain.use_case

import android.content.Context
import app.network.ApiRepository
import com.belnetro.regionpay.app.domain.AgreeToRegionTermsItem
import com.belnetro.regionpay.app.domain.AgreeToRegionTermsResponse
import com.belnetro.regionpay.app.domain.AuthCodeItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.TokenRepository

class SucceededAgreeToRegionTermsUseCase(
    apiRepository: ApiRepository,
    tokenRepository: TokenRepository
) : BaseUseCase(apiRepository, tokenRepository) {
    suspend operator fun invoke(
        context: Context,
        response: AgreeToRegionTermsResponse,
        networkErrorMessage: String,
        defaultApiErrorMessage: String
    ): Status<AgreeToRegionTermsItem, out Throwable> {
        val statusItem = AuthCodeItem(
            authCode = response.authCode,
            statusMsg = response.statusMsg,
        )
        // The branches read item, not response, so any change convertAuthCode makes to the code or
        // message is what decides the result.
        val item = convertAuthCode(context = context, authCodeItem = statusItem)
        // auth codes as returned by convertAuthCode
        return when (item.authCode) {
            OK -> {
                saveAccessToken(token = response.acctoken)
                Status.Success(data = response.regionTerms)
            }

            NG_TO_LOGIN -> {
                Status.GotoLogin
            }

            NG_TO_REGISTER -> {
                Status.GotoRegister
            }

            NG_AGAIN -> {
                Status.Retry
            }

            // Unlike the plain terms use case, this and the network branch keep regionTerms as
            // data alongside the error.
            NG_OTHERS -> {
                saveAccessToken(token = response.acctoken)
                Status.Error<AgreeToRegionTermsItem, Throwable>(
                    data = response.regionTerms,
                    error = Throwable(item.statusMsg)
                )
            }

            NG_NET_WORK_ERROR -> {
                Status.Error<AgreeToRegionTermsItem, Throwable>(
                    data = response.regionTerms,
                    error = Throwable(message = networkErrorMessage)
                )
            }

            else -> {
                // Unknown codes drop the terms and show the caller's default API message, not the
                // server's.
                Status.Error<AgreeToRegionTermsItem, Throwable>(
                    data = null,
                    error = Throwable(message = defaultApiErrorMessage)
                )
            }
        }
    }
}
