/*
 * Converts a charge-history response's auth code through convertAuthCode and maps the result to a
 * Status. Success and the INVALID_REGION_ID and NG_OTHERS errors call saveAccessToken with the
 * given token first. Register, login and retry codes become statuses that carry no response, and a
 * network error uses the message the caller passes in.
 */
package com.belnetro.regionpay.app.domain.use_case

import android.content.Context
import com.belnetro.regionpay.app.domain.AuthCodeItem
import com.belnetro.regionpay.app.domain.RegionPayResponse
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.TokenRepository
import app.network.ApiRepository

class SucceededFetchChargeHistoryUseCase<T : RegionPayResponse>(
    apiRepository: ApiRepository,
    tokenRepository: TokenRepository,
) : BaseUseCase(apiRepository, tokenRepository) {

    suspend operator fun invoke(
        context: Context,
        response: T,
        accessToken: String?,
        networkErrorMessage: String
    ): Status<T, Throwable> {
        // Both authCode and statusMsg go through the conversion, so every error below uses the
        // converted statusMsg, not the raw one from the response.
        val authCodeItem = convertAuthCode(
            context,
            AuthCodeItem(response.authCode, response.statusMsg)
        )

        return when (authCodeItem.authCode) {
            OK -> {
                // 成功
                saveAccessToken(accessToken)
                Status.Success(response)
            }

            // These two codes save the token before returning the error; the network-error and
            // else branches return an error without saving it.
            INVALID_REGION_ID, NG_OTHERS -> {
                saveAccessToken(accessToken)
                Status.Error(response, Throwable(authCodeItem.statusMsg))
            }

            NG_TO_REGISTER -> {
                Status.GotoRegister
            }

            NG_TO_LOGIN -> {
                Status.GotoLogin
            }

            NG_AGAIN -> {
                Status.Retry
            }

            NG_NET_WORK_ERROR -> {
                Status.Error(response, Throwable(networkErrorMessage))
            }

            else -> {
                Status.Error(response, Throwable(authCodeItem.statusMsg))
            }
        }
    }
}
