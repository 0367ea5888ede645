package com.belnetro.regionpay.app.ui.payment.input

/**
 * Kind of a failed payment; PaymentStatusObserver picks the error dialog by it. The use cases
 * number the kinds 1 to 4 in this order.
 */
enum class PaymentErrorType {
    INVALID_POINT_CODE,
    ERROR,
    NETWORK_ERROR,
    TIMEOUT
}
