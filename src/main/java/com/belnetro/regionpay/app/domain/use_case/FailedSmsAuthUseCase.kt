/*
 * Maps a failed SMS authentication to a Status.Error with null data and a new Throwable holding
 * the network message for an UnknownHostException while offline, else the verify message; the
 * original throwable is dropped.
 */
package com.belnetro.regionpay.app.domain.use_case

import com.belnetro.regionpay.app.domain.Status
import java.net.UnknownHostException

class FailedSmsAuthUseCase<T> {
    operator fun invoke(
        throwable: Throwable,
        isNetworkConnected: Boolean,
        networkErrorMessage: String,
        verifyErrorMessage: String
    ): Status.Error<T, Throwable> {
        val error =
            if (throwable is UnknownHostException && !isNetworkConnected) {
                Throwable(message = networkErrorMessage)
            } else {
                Throwable(message = verifyErrorMessage)
            }
        return Status.Error(null, error)

    }
}
