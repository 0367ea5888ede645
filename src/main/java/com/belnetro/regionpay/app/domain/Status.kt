/*
 * Sealed outcome type: singleton states mark loading, retry or login/register navigation; data
 * states carry an optional payload, and Error also carries an optional error.
 */
package com.belnetro.regionpay.app.domain

sealed class Status<out T, out E> {

    object Loading : Status<Nothing, Nothing>()

    object GotoRegister : Status<Nothing, Nothing>()

    object GotoLogin : Status<Nothing, Nothing>()

    object Retry : Status<Nothing, Nothing>()

    data class NoAddedRegion<out T, out E>(val data: T?) : Status<T, E>()

    data class Success<out T, out E>(val data: T?) : Status<T, E>()

    data class Error<out T, out E>(
        val data: T?,
        val error: E?
    ) : Status<T, E>()
}
