/*
 * Generic version of the success handling for any RegionPayResponse: the converted auth code picks
 * the Status, but the token to save is passed in separately rather than read from the response.
 * Every error branch keeps the whole response as data, and unknown codes use the converted server
 * message since no default message is taken.
 */
package com.belnetro.regionpay.app.domain.use_case

import android.content.Context
import app.network.ApiRepository
import com.belnetro.regionpay.app.domain.AuthCodeItem
import com.belnetro.regionpay.app.domain.RegionPayResponse
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.TokenRepository

class SucceededApiUseCase<T : RegionPayResponse>(
    apiRepository: ApiRepository,
    tokenRepository: TokenRepository
) : BaseUseCase(
    apiRepository,
    tokenRepository
) {
    suspend operator fun invoke(
        context: Context,
        response: T,
        accessToken: String?,
        networkErrorMessage: String
    ): Status<T, out Throwable> {
        val statusItem = AuthCodeItem(
            authCode = response.authCode,
            statusMsg = response.statusMsg,
        )
        val item = convertAuthCode(context = context, authCodeItem = statusItem)
        // auth codes as returned by convertAuthCode
        return when (item.authCode) {
            OK -> {
                // accessToken is nullable and is handed to saveAccessToken unchanged, on OK and
                // NG_OTHERS alike.
                saveAccessToken(token = accessToken)
                Status.Success(data = response)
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
                saveAccessToken(token = accessToken)
                Status.Error<T, Throwable>(data = response, error = Throwable(item.statusMsg))
            }

            NG_NET_WORK_ERROR -> {
                Status.Error<T, Throwable>(data = response, error = Throwable(message = networkErrorMessage))
            }

            else -> {
                // Same message as NG_OTHERS but without saving the token.
                Status.Error<T, Throwable>(data = response, error = Throwable(item.statusMsg))
            }
        }
    }
}
