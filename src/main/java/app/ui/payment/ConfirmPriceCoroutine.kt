/*
 * Sends the price confirmation for a payment and turns the outcome into a status. A response is
 * mapped by succeededApiUseCase using its acctoken. A failure is mapped by
 * failedConfirmPriceUseCase with the current connectivity and two message strings. A Retry result
 * starts processPayment again instead of being posted.
 */
package app.ui.payment

import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.ConfirmPriceRequestItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ui.payment.input.PaymentViewModel
import app.ui.terms.AppHelper
import java.math.BigInteger

suspend fun PaymentViewModel.confirmPrice(
    latitude: Double,
    longitude: Double,
    regionId: Int,
    points: Int,
    reserveNumber: String,
    bearerToken: String,
    fcmToken: String,
    accessToken: String,
    businessId: BigInteger
) {
    apiResponseStatus.postValue(Status.Loading)
    val networkConnectionFailureMessage = applicationContext
            .getString(R.string.network_disconnection_error_message)
    val noDataMessage = applicationContext.getString(R.string.no_data)
    val result = kotlin.runCatching {
        // The request item takes its arguments in a different order from this function's
        // parameters: fcmToken, accessToken, regionId, reserveNumber, businessId, latitude,
        // longitude, points.
        api.confirmPrice(bearerToken, ConfirmPriceRequestItem(fcmToken, accessToken,regionId, reserveNumber,
                businessId, latitude, longitude, points))
    }
    val status = when(val exception = result.exceptionOrNull()) {
        null -> result.getOrThrow().let {succeededApiUseCase(applicationContext, it,
                it.acctoken, networkConnectionFailureMessage) }
        else -> {
            val isNetworkConnected = AppHelper.isNetworkAvailable(applicationContext)
            failedConfirmPriceUseCase(exception, isNetworkConnected, networkConnectionFailureMessage,
                    noDataMessage)
        }
    }
    // Retry posts nothing here, so Loading stays the last value this call set. processPayment
    // receives the same location and payment values but none of the tokens.
    if (status == Status.Retry) {
        processPayment(latitude, longitude, regionId, points, reserveNumber, businessId)
    } else {
            apiResponseStatus.postValue(status)
    }
}
