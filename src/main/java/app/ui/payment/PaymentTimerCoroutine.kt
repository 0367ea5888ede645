package app.ui.payment

import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.ui.payment.input.PaymentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Posts the countdown text every 100 ms from Dispatchers.Default; postValue allows posting from a
 * background thread.
 */
suspend fun PaymentViewModel.runPaymentTimer() {
    withContext(Dispatchers.Default) {
        while (true) {
            val duration = Date(System.currentTimeMillis()).time - timestamp
            val mins = duration / 60000
            val secs = duration / 1000
            val minString = mins % retryLimit
            // Example: retryLimit 3 after 75 s gives mins 1, value1 2-1 = 1, secString 59-15 = 44,
            // text "1:44".
            val value1 = (retryLimit - 1).toLong() - minString
            val secString = 59 - secs % 60
            val value2 = String.format("%d:%02d", value1, secString)
            errorMessage.postValue(value2)
            // Stops once the time is up or the timer shows its final text
            if (duration > retryLimit * 1000
                    && retryLimit * 60 * 1000 <= duration
                    || value2 == applicationContext
                    .getString(R.string.payment_timer_0)) {
                break
            }
            delay(100L)
        }

    }
}
