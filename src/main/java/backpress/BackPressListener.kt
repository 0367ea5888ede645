package backpress

import androidx.activity.OnBackPressedCallback
import app.charge.watcher.ViewClickListener
import com.belnetro.regionpay.app.ui.chargecodecomplete.ChargeCodeCompleteActivity

/**
 * Back on the charge completion screen does what its "back to my page" button does: it returns to
 * the region's local tab instead of to the charge screens behind it.
 */
class BackPressListener(private val activity: ChargeCodeCompleteActivity) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        ViewClickListener(1, activity).onClick(null)
    }
}
