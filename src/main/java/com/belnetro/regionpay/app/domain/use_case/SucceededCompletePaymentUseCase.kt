/*
 * Maps a payment-completion response to a Status whose error side is a
 * PaymentViewModel.PaymentError holding a numeric kind and a message. The branch follows the code
 * from convertAuthCode, while the token saved on OK and NG_OTHERS is the acctoken carried in the
 * response itself.
 */
package com.belnetro.regionpay.app.domain.use_case

import android.content.Context
import com.belnetro.regionpay.app.domain.AuthCodeItem
import com.belnetro.regionpay.app.domain.PaymentCompleteItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.TokenRepository
import app.network.ApiRepository
import com.belnetro.regionpay.app.ui.payment.input.PaymentViewModel

class SucceededCompletePaymentUseCase(
    apiRepository: ApiRepository,
    tokenRepository: TokenRepository
) : BaseUseCase(apiRepository, tokenRepository)  {
    suspend operator fun invoke(
        context: Context,
        response: PaymentCompleteItem,
        networkErrorMessage: String,
        defaultApiErrorMessage: String
    ): Status<PaymentCompleteItem, PaymentViewModel.PaymentError> {
        // Codes not listed below end in kind 4 with defaultApiErrorMessage.
        return when (convertAuthCode(context, AuthCodeItem(response.authCode, response.statusMsg)).authCode) {
            OK -> {
                saveAccessToken(response.acctoken)
                Status.Success(response)
            }
            // Network failures use kind 3 and the caller's message instead of the response's.
            NG_NET_WORK_ERROR -> Status.Error(response, PaymentViewModel.PaymentError(3, networkErrorMessage))
            NG_OTHERS -> {
                saveAccessToken(response.acctoken)
                // Here the kind is picked from the raw response code, not the converted one: a raw
                // authCode of 66 gives kind 1, anything else kind 2, and the message is the
                // response's own statusMsg rather than the converted one.
                Status.Error(
                        response, PaymentViewModel.PaymentError(
                        if (response.authCode == 66) 1 else 2,
                        response.statusMsg
                )
                )
            }
            INVALID_REGION_ID -> Status.Error(
                    response, PaymentViewModel.PaymentError(
                    2,
                    response.statusMsg
            )
            )
            NG_TO_LOGIN -> Status.GotoLogin
            NG_TO_REGISTER -> Status.GotoRegister
            NG_AGAIN -> Status.Retry
            else -> Status.Error(response, PaymentViewModel.PaymentError(4, defaultApiErrorMessage))
        }
    }
}
