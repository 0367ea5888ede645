/*
 * Turns each registration status into one screen action. The progress view is read from the
 * activity binding on each call. Each non-Loading branch hides it before opening another screen or
 * showing a message, so the overlay is already gone if the user comes back.
 */
package app.register

import android.content.Intent
import android.view.View
import app.ui.terms.AppHelper
import com.belnetro.regionpay.app.domain.RegisterUserInfoItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ui.login.LoginActivity
import com.belnetro.regionpay.app.ui.main.MainActivity
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity

/**
 * Result of the user-info registration: Loading shows the progress overlay, every other status
 * hides it; success opens the main screen, GotoLogin the login screen, an error shows its message.
 */
class RegisterStatusObserver(private val activity: RegisterUserInfoActivity) :
    (Status<RegisterUserInfoItem, Throwable>) -> Unit {
    override fun invoke(status: Status<RegisterUserInfoItem, Throwable>) {
        val progress = activity.binding.progress
        when (status) {
            is Status.Loading -> progress.visibility = View.VISIBLE
            is Status.Success -> {
                progress.visibility = View.GONE
                // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and clears
                // the activities above it, rather than stacking a second main screen.
                activity.startActivity(
                    Intent(activity, MainActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
            is Status.GotoLogin -> {
                progress.visibility = View.GONE
                // The intent has no flags, so the login screen opens on top of this one and this
                // screen stays on the back stack.
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            }
            is Status.Error -> {
                progress.visibility = View.GONE
                // An error with no throwable or no message only hides the overlay.
                status.error?.message?.let { AppHelper.showMessage(activity, it) }
            }
            else -> progress.visibility = View.GONE
        }
    }
}
