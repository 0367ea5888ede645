/*
 * Drives the payment countdown. Every 100 ms it measures the time since timestamp, formats what is
 * left of timerMinutes as m:ss and posts it to countdownText. It stops when the time is up or the
 * text matches the payment_timer_0 string.
 */
package app.ui.payment

import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.ui.payment.input.PaymentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.Date

suspend fun PaymentViewModel.runPaymentTimer() {
    withContext(Dispatchers.Default) {
        while (true) {
            val duration = Date(System.currentTimeMillis()).time - timestamp
            val mins = duration / 60000
            val secs = duration / 1000
            val elapsedMinutes = mins % timerMinutes
            // Example: timerMinutes 3 after 75 s gives mins 1, minutesLeft 2-1 = 1, secondsLeft 59-15 = 44,
            // text "1:44".
            val minutesLeft = (timerMinutes - 1).toLong() - elapsedMinutes
            val secondsLeft = 59 - secs % 60
            val timerText = String.format("%d:%02d", minutesLeft, secondsLeft)
            countdownText.postValue(timerText)
            // Stops once the time is up or the timer shows its final text
            if (duration > timerMinutes * 1000
                    && timerMinutes * 60 * 1000 <= duration
                    || timerText == applicationContext
                    .getString(R.string.payment_timer_0)) {
                break
            }
            // delay suspends cancellably, so the loop also ends if viewModelScope is cancelled.
            delay(100L)
        }

    }
}
