/*
 * Wraps an API failure in a data-less Status.Error whose Throwable carries the network message
 * only for UnknownHostException while disconnected, otherwise the default message.
 */
package com.belnetro.regionpay.app.domain.use_case

import com.belnetro.regionpay.app.domain.Status
import java.net.UnknownHostException

class FailedApiUseCase<out T> {
    operator fun invoke(
        throwable: Throwable,
        isNetworkConnected: Boolean,
        networkErrorMessage: String,
        defaultApiErrorMessage: String,
    ): Status.Error<T, Throwable> =
        Status.Error(
            null,
            if (throwable is UnknownHostException && !isNetworkConnected) Throwable(networkErrorMessage)
            else Throwable(defaultApiErrorMessage)
        )
}
