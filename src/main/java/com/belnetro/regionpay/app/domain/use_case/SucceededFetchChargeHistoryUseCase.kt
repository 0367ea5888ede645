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
        val authCodeItem = convertAuthCode(
            context,
            AuthCodeItem(response.authCode, response.statusMsg)
        )

        return when (authCodeItem.authCode) {
            0 -> {
                // 成功
                saveAccessToken(accessToken)
                Status.Success(response)
            }

            62, 9 -> {
                saveAccessToken(accessToken)
                Status.Error(response, Throwable(authCodeItem.statusMsg))
            }

            4 -> {
                Status.GotoRegister
            }

            3 -> {
                Status.GotoLogin
            }

            8 -> {
                Status.Retry
            }

            10 -> {
                Status.Error(response, Throwable(networkErrorMessage))
            }

            else -> {
                Status.Error(response, Throwable(authCodeItem.statusMsg))
            }
        }
    }
}
