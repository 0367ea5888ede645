/*
 * Turns a terms agreement response into a Status by passing its auth code and message through the
 * inherited convertAuthCode and switching on the converted code. OK returns the terms as Success
 * and three codes map to GotoLogin, GotoRegister and Retry; every error branch carries null data.
 */
package com.belnetro.regionpay.app.domain.use_case

import android.content.Context
import app.network.ApiRepository
import com.belnetro.regionpay.app.domain.AgreeToTerms
import com.belnetro.regionpay.app.domain.AuthCodeItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.TermsItem
import com.belnetro.regionpay.app.domain.data.TokenRepository

class SucceededAgreeToTermsUseCase(
    apiRepository: ApiRepository,
    tokenRepository: TokenRepository
) : BaseUseCase(apiRepository, tokenRepository) {

    suspend operator fun invoke(
        context: Context,
        response: AgreeToTerms,
        networkErrorMessage: String,
        defaultApiErrorMessage: String
    ): Status<TermsItem, out Throwable> {
        val statusItem = AuthCodeItem(
            authCode = response.authCode,
            statusMsg = response.statusMsg,
        )
        val item = convertAuthCode(context = context, authCodeItem = statusItem)
        // auth codes as returned by convertAuthCode
        return when (item.authCode) {
            OK -> {
                // Saved before returning, so the stored token is updated before the caller sees
                // Success.
                saveAccessToken(token = response.acctoken)
                Status.Success(data = response.terms)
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

            NG_OTHERS -> {
                // The access token is saved here too, as on OK, even though the result is an error
                // showing the converted status message.
                saveAccessToken(token = response.acctoken)
                Status.Error<TermsItem, Throwable>(
                    data = null,
                    error = Throwable(item.statusMsg)
                )
            }

            NG_NET_WORK_ERROR -> {

                Status.Error<TermsItem, Throwable>(
                    data = null,
                    error = Throwable(message = networkErrorMessage)
                )
            }

            else -> {
                // Codes that match none of the cases above fall back to the caller's default API
                // message.
                Status.Error<TermsItem, Throwable>(
                    data = null,
                    error = Throwable(message = defaultApiErrorMessage)
                )
            }
        }
    }
}
