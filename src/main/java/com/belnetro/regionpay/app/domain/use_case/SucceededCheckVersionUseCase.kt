/*
 * Classifies a version-check response as Success or Error by matching its raw auth code against
 * AuthCodeMapper.AuthCodes; unlike the sibling use cases it needs no Context, is not suspending
 * and saves no token.
 */
package com.belnetro.regionpay.app.domain.use_case

import com.belnetro.regionpay.app.domain.CheckVersionResponse
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.TokenRepository
import app.network.ApiRepository
import com.belnetro.regionpay.app.domain.AuthCodeMapper

class SucceededCheckVersionUseCase(
    apiRepository: ApiRepository,
    tokenRepository: TokenRepository
) : BaseUseCase(apiRepository, tokenRepository)  {
    operator fun invoke(response: CheckVersionResponse): Status<CheckVersionResponse, Throwable> {
        // Look up the auth code entry matching the response's code; none matches a null code
        val authCode = response.authCode?.let { authCode ->
            AuthCodeMapper.AuthCodes.values().firstOrNull {
                authCode == it.code
            }
        }

        // A null code, or one that no enum entry matches, leaves authCode null and so falls into
        // the Error branch with the response's own status message.
        return if(authCode == AuthCodeMapper.AuthCodes.SUCCESS) {
            return Status.Success(response)
        } else {
            Status.Error(response, Throwable(response.statusMsg))
        }
    }
}
