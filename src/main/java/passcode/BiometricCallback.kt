package passcode

import android.content.Context
import androidx.biometric.BiometricPrompt
import applock.AppLockState
import com.belnetro.regionpay.app.ui.lock.PassCodeLockActivity

/**
 * Biometric unlock: a recognised fingerprint or face unlocks the app like the right pass code.
 * Errors and failed attempts leave the pass code keypad in place.
 */
class BiometricCallback(
    private val activity: PassCodeLockActivity,
    private val context: Context
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        AppLockState.state = 4
        activity.finish()
    }
}
