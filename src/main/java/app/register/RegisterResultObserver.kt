package app.register

import android.content.Intent
import android.view.View
import app.ui.terms.AppHelper
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ui.login.LoginViewModel
import com.belnetro.regionpay.app.ui.main.MainActivity
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity

/**
 * Login result on the register screen: Loading shows the progress overlay, other statuses hide
 * it; a result that moves to main opens the main screen, an error shows its message.
 */
class RegisterResultObserver(private val activity: RegisterUserInfoActivity) :
    (Status<LoginViewModel.LoginData, Throwable>) -> Unit {
    override fun invoke(status: Status<LoginViewModel.LoginData, Throwable>) {
        val progress = activity.binding.progress
        when (status) {
            is Status.Loading -> progress.visibility = View.VISIBLE
            is Status.Success -> {
                progress.visibility = View.GONE
                if (status.data?.shouldMoveToMain == true) {
                    activity.startActivity(
                        Intent(activity, MainActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    )
                }
            }
            is Status.Error -> {
                progress.visibility = View.GONE
                status.error?.message?.let { AppHelper.showMessage(activity, it) }
            }
            else -> progress.visibility = View.GONE
        }
    }
}
