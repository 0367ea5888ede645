/*
 * Maps a company-description response to a Status that carries the inner CompanyDescription rather
 * than the whole response. The auth code and message go through convertAuthCode, and the mapped
 * code chooses the branch; OK and NG_OTHERS pass the given access token to saveAccessToken before
 * returning.
 */
package com.belnetro.regionpay.app.domain.use_case

import android.content.Context
import com.belnetro.regionpay.app.domain.AuthCodeItem
import com.belnetro.regionpay.app.domain.CompanyDescription
import com.belnetro.regionpay.app.domain.CompanyDescriptionResponse
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.TokenRepository
import app.network.ApiRepository

class SucceededCompanyDescriptionUseCase(
    apiRepository: ApiRepository,
    tokenRepository: TokenRepository
) : BaseUseCase(apiRepository, tokenRepository)  {
    suspend operator fun invoke(
        context: Context,
        response: CompanyDescriptionResponse,
        accessToken: String?,
        networkErrorMessage: String
    ): Status<CompanyDescription, Throwable> {
        val item = convertAuthCode(context, AuthCodeItem(response.authCode, response.statusMsg))
        return when (item.authCode) {
            OK -> {
                saveAccessToken(accessToken)
                val throwable = Throwable(response.statusMsg)
                // An OK code without a description body still fails: the result becomes Error with
                // null data and the response's status message.
                response.companyDescription?.let {
                    Status.Success(it)
                } ?: Status.Error(null, throwable)
            }
            // A network error keeps whatever description came back, possibly null, and swaps in
            // the caller's message.
            NG_NET_WORK_ERROR -> Status.Error(response.companyDescription, Throwable(networkErrorMessage))
            NG_OTHERS -> {
                saveAccessToken(accessToken)
                return Status.Error(response.companyDescription, Throwable(item.statusMsg))
            }
            NG_TO_LOGIN -> Status.GotoLogin
            NG_TO_REGISTER -> Status.GotoRegister
            NG_AGAIN -> Status.Retry
            else -> Status.Error(null, Throwable(item.statusMsg))
        }
    }
}
