package passcode

import android.content.DialogInterface
import com.belnetro.regionpay.app.ui.lock.PassCodeLockActivity

/**
 * OK on the pass code screen's dialogs: kind 0 after a wrong code while unlocking, kind 1 after
 * the two entries did not match. Both clear the digits typed so far and empty the dots.
 */
class PassCodeDialogListener(
    private val activity: PassCodeLockActivity,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.passCode = ""
        activity.updateDots(listOf(false, false, false, false))
    }
}
