/*
 * Turns an already received RegionPay response into a Status by passing its auth code and message
 * through convertAuthCode and branching on the mapped code. The type parameter lets one instance
 * serve any RegionPayResponse subtype, and the response goes back unchanged inside Success, Error
 * and NoAddedRegion.
 */
package com.belnetro.regionpay.app.domain.use_case

import android.content.Context
import com.belnetro.regionpay.app.domain.AuthCodeItem
import com.belnetro.regionpay.app.domain.RegionPayResponse
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.TokenRepository
import app.network.ApiRepository

class SucceededApiWithMainUseCase<T : RegionPayResponse>(
    apiRepository: ApiRepository,
    tokenRepository: TokenRepository
) : BaseUseCase(apiRepository, tokenRepository) {
    suspend operator fun invoke(
        context: Context,
        response: T,
        accessToken: String?,
        networkErrorMessage: String
    ): Status<T, Throwable> {
        val item = convertAuthCode(context, AuthCodeItem(response.authCode, response.statusMsg))
        // The branch follows the converted code, but the returned response keeps its original
        // fields; only OK and NG_OTHERS hand the given token to saveAccessToken.
        return when(item.authCode) {
            OK -> {
                saveAccessToken(accessToken)
                Status.Success(response)
            }
            NG_NET_WORK_ERROR -> Status.Error(response, Throwable(networkErrorMessage))
            NG_OTHERS -> {
                saveAccessToken(accessToken)
                Status.Error(response, Throwable(item.statusMsg))
            }
            INVALID_REGION_ID -> Status.NoAddedRegion(response)
            NG_TO_LOGIN -> Status.GotoLogin
            NG_TO_REGISTER -> Status.GotoRegister
            NG_AGAIN -> Status.Retry
            else -> Status.Error(response, Throwable(item.statusMsg))
        }
    }
}
