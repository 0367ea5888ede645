package com.belnetro.regionpay.app.domain.use_case

import android.content.Context
import app.network.ApiRepository
import com.belnetro.regionpay.app.domain.AuthCodeItem
import com.belnetro.regionpay.app.domain.RegionDetail
import com.belnetro.regionpay.app.domain.RegionDetailResponse
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.TokenRepository

class SucceededRegionDescriptionUseCase(
    apiRepository: ApiRepository,
    tokenRepository: TokenRepository,
) : BaseUseCase(apiRepository, tokenRepository) {
    suspend operator fun invoke(
        context: Context,
        response: RegionDetailResponse,
        accessToken: String?,
        networkErrorMessage: String?,
    ): Status<RegionDetail, Throwable> {
        val modifiedAuthCodeItem = convertAuthCode(
            context,
            AuthCodeItem(response.authCode, response.statusMsg)
        )

        // Codes 3 and 4 redirect without saving the token. Only 0 and 9 store the access token.
        return when (modifiedAuthCodeItem.authCode) {
            3 -> Status.GotoLogin
            4 -> Status.GotoRegister
            9 -> {
                saveAccessToken(accessToken)
                Status.Error(
                    data = response.regionDetail,
                    error = Throwable(modifiedAuthCodeItem.statusMsg)
                )
            }

            8 -> Status.Retry
            10 -> {
                // Code 10 reports the caller's networkErrorMessage, which may be null, instead of
                // the server message.
                Status.Error(
                    data = response.regionDetail,
                    error = Throwable(networkErrorMessage),
                )
            }

            0 -> {
                saveAccessToken(accessToken)
                // A success code without regionDetail is still an error, and it uses the
                // unconverted statusMsg.
                response.regionDetail?.let {
                    Status.Success(it)
                } ?: Status.Error(
                    data = null,
                    error = Throwable(response.statusMsg),
                )
            }

            else -> {
                Status.Error(
                    data = null,
                    error = Throwable(modifiedAuthCodeItem.statusMsg),
                )
            }
        }
    }
}
