/*
 * Submits a payment completion to the API and publishes the outcome on the view model's
 * paymentStatus. The status is set to Loading first and is then replaced by whichever status the
 * success or failure use case returns. A Retry status is never published here; instead it starts a
 * new submission through submitPayment with the same payment inputs.
 */
package com.belnetro.regionpay.app.ui.payment.input

import android.content.Context
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.PaymentCompletionRequestItem
import com.belnetro.regionpay.app.domain.Status
import app.ui.terms.AppHelper
import java.math.BigInteger

suspend fun completePaymentCoroutine(
    latitude: Double,
    longitude: Double,
    regionId: Int,
    points: Int,
    viewModel: PaymentViewModel,
    reserveNumber: String,
    bearerToken: String,
    fcmToken: String,
    accessToken: String,
    businessId: BigInteger
) {

    // Loading is set before the request and stays in place for the whole call; this function
    // replaces it only when the final status is not Retry.
    viewModel.paymentStatus.value = Status.Loading

    val context: Context = viewModel.applicationContext
    // Both messages are resolved once, up front, and handed to whichever use case runs.
    val networkDisconnectMessage = context.getString(R.string.network_disconnection_error_message)
    val failedMessage = context.getString(R.string.no_data)

    // Any exception from the call is kept in the result rather than thrown, so a failed request
    // goes to the failure use case.
    val result = runCatching {
        viewModel.api.completePayment(
            bearerToken,
            PaymentCompletionRequestItem(
                fcmToken,
                accessToken,
                reserveNumber,
                regionId,
                businessId.toString(),
                points,
                latitude,
                longitude
            )
        )
    }
    val status = result.exceptionOrNull()?.let { error ->
        val isNetworkOn = AppHelper.isNetworkAvailable(context)
        viewModel.failedCompletePaymentUseCase(
            throwable = error,
            isNetworkConnected = isNetworkOn,
            networkErrorMessage = networkDisconnectMessage,
            defaultApiErrorMessage = failedMessage
        )
    } ?: result.getOrThrow().let { data ->
        viewModel.succeededCompletePaymentUseCase(
            context = context,
            response = data,
            networkErrorMessage = networkDisconnectMessage,
            defaultApiErrorMessage = failedMessage
        )
    }

    // Retry re-submits with the same inputs; the three tokens are not passed on and come
    // from the new submission.
    if (status == Status.Retry) {
        viewModel.submitPayment(
            latitude = latitude,
            longitude = longitude,
            regionId = regionId,
            points = points,
            reserveNumber = reserveNumber,
            businessId = businessId
        )
    } else {
        viewModel.paymentStatus.value = status
    }
}
