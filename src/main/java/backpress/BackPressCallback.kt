package backpress

import androidx.activity.OnBackPressedCallback
import com.belnetro.regionpay.app.ui.qr.read.ReadQrCodeActivity

/**
 * Back on the shop QR scanner closes it, as on the charge QR scanner.
 */
class BackPressCallback(private val activity: ReadQrCodeActivity) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        activity.finish()
    }
}
