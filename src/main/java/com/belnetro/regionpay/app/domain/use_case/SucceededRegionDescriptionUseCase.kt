/*
 * Maps a region detail response to a Status after passing its auth code and message through
 * convertAuthCode. The mapped code chooses between login, register, retry, error and success
 * outcomes. The access token is saved only for the NG_OTHERS and OK codes.
 */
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
        // Every branch below uses the converted item, so its status message can differ from
        // response.statusMsg.
        val modifiedAuthCodeItem = convertAuthCode(
            context,
            AuthCodeItem(response.authCode, response.statusMsg)
        )

        return when (modifiedAuthCodeItem.authCode) {
            NG_TO_LOGIN -> Status.GotoLogin
            NG_TO_REGISTER -> Status.GotoRegister
            NG_OTHERS -> {
                saveAccessToken(accessToken)
                Status.Error(
                    data = response.regionDetail,
                    error = Throwable(modifiedAuthCodeItem.statusMsg)
                )
            }

            NG_AGAIN -> Status.Retry
            // For a network error the message comes from the networkErrorMessage argument rather
            // than from the response, and no token is saved.
            NG_NET_WORK_ERROR -> {
                Status.Error(
                    data = response.regionDetail,
                    error = Throwable(networkErrorMessage),
                )
            }

            OK -> {
                saveAccessToken(accessToken)
                // An OK code with no regionDetail still becomes an Error, using the unconverted
                // response.statusMsg; the token has been saved by then.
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
