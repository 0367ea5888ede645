/*
 * Turns a password reset response into a Status: auth code 0 gives Success with the response, and
 * any other code gives an Error that still carries the response and its status message.
 */
package com.belnetro.regionpay.app.domain.use_case

import app.network.ApiRepository
import com.belnetro.regionpay.app.domain.PasswordResetItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.TokenRepository

class SucceededPasswordResetUseCase(
    apiRepository: ApiRepository,
    tokenRepository: TokenRepository,
) : BaseUseCase(apiRepository, tokenRepository) {
    operator fun invoke(response: PasswordResetItem): Status<PasswordResetItem, Throwable> {
        return if (response.authCode == 0) {
            Status.Success(response)
        } else {
            Status.Error(response, Throwable(response.statusMsg))
        }
    }
}
