/*
 * Runs when a location result arrives for a payment. It switches the screen from amount input to
 * the confirm layout, requests payment when the amount and identifiers allow it, and starts the
 * countdown. A null location is sent as latitude and longitude 0.0. The confirm text is copied
 * from amountInput, while the amount paid is read from the amountText passed in.
 */
package app.ui.payment

import android.content.Context
import android.location.Location
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import com.belnetro.regionpay.app.ui.payment.input.PaymentActivity
import kotlinx.coroutines.launch
import java.util.Date

class LocationSubmitHandler(val activity: PaymentActivity, val amountText: Editable) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        val latitude = location?.latitude ?: 0.0
        val longitude = location?.longitude ?: 0.0
        activity.inputState = 2
        with(activity.binding) {
            amountConfirmText.text = amountInput.text
            input.visibility = View.GONE
            confirmLayout.visibility = View.VISIBLE
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager).hideSoftInputFromWindow(input.windowToken, 0)
        }

        activity.viewModel.run {
            val regionId = activity.regionId
            // Payment is requested only if the amount parses as an Int and reserveNumber and businessId are
            // non-null. The confirm layout and timer start either way.
            amountText.toString().toIntOrNull()?.let { points ->
                activity.reserveNumber?.let { reserveNumber ->
                    activity.businessId?.let { businessId ->
                        processPayment(latitude, longitude, regionId, points, reserveNumber, businessId)
                    }
                }
            }
        }

        activity.viewModel.run {
            // timestamp is set before the timer coroutine launches because runPaymentTimer
            // measures elapsed time from it.
            timestamp = Date(System.currentTimeMillis()).time
            viewModelScope.launch {
                runPaymentTimer()
            }
        }

    }
}
