/*
 * Treats an account-creation response as successful only when its raw authCode equals 90, skipping
 * convertAuthCode and any token handling; any other value becomes Error with the response's
 * statusMsg.
 */
package com.belnetro.regionpay.app.domain.use_case

import com.belnetro.regionpay.app.domain.CreateAccountItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.TokenRepository
import app.network.ApiRepository

class SucceededCreateAccountUseCase(
    apiRepository: ApiRepository,
    tokenRepository: TokenRepository
) : BaseUseCase(apiRepository, tokenRepository)  {
    operator fun invoke(
        response: CreateAccountItem
    ): Status<CreateAccountItem, Throwable> {
        return if (response.authCode == 90) {
            Status.Success(response)
        } else {
            Status.Error(response, Throwable(response.statusMsg))
        }
    }
}
