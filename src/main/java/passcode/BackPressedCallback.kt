package passcode

import android.preference.PreferenceManager
import androidx.activity.OnBackPressedCallback
import com.belnetro.regionpay.app.ui.lock.PassCodeLockActivity

/**
 * Back on the pass code screen. While setting a code it records KEY_BACK_PRESSED, which
 * SecuritySettingActivity reads to turn its switch off again, and closes the screen. While
 * unlocking it only sends the task to the background, so the lock can't be skipped.
 */
class BackPressedCallback(private val activity: PassCodeLockActivity) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        if (activity.isUnlockMode) {
            activity.moveTaskToBack(true)
        } else {
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean("KEY_BACK_PRESSED", true)
                .apply()
            activity.finish()
        }
    }
}
