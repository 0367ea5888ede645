/*
 * Reports every failed logout, for any result type T, as Status.GotoLogin.
 */
package com.belnetro.regionpay.app.domain.use_case

import com.belnetro.regionpay.app.domain.Status

class FailedLogoutUseCase<T> {
    operator fun invoke(): Status<T, Throwable> {
        return Status.GotoLogin
    }
}
