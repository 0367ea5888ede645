/*
 * Turns a failed payment-completion call into a Status.Error with null data and a
 * PaymentViewModel.PaymentError built from one of the two caller-supplied messages.
 */
package com.belnetro.regionpay.app.domain.use_case

import com.belnetro.regionpay.app.domain.PaymentCompleteItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ui.payment.input.PaymentViewModel
import java.net.UnknownHostException

class FailedCompletePaymentUseCase {
    operator fun invoke(
        throwable: Throwable,
        isNetworkConnected: Boolean,
        networkErrorMessage: String,
        defaultApiErrorMessage: String
    ): Status<PaymentCompleteItem, PaymentViewModel.PaymentError> {
        // error type 3: network disconnected, 4: api error
        val paymentError =
            if (throwable is UnknownHostException && !isNetworkConnected) {
                PaymentViewModel.PaymentError(3, networkErrorMessage)
            } else {
                // Reached for any other throwable, and also for an UnknownHostException while the
                // device still reports a connection, which therefore gets the API message.
                PaymentViewModel.PaymentError(4, defaultApiErrorMessage)
            }
        return Status.Error(
            data = null,
            error = paymentError
        )
    }
}
