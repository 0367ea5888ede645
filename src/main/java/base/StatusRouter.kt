package base

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import app.ui.terms.AppHelper
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ui.login.LoginActivity
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity
import java.io.Serializable

/**
 * Routes a fetched status: a success opens [target] with the data under [key]; an error shows its
 * message; login and registration statuses open those screens.
 */
open class StatusRouter<T : Serializable>(
    private val activity: Activity,
    private val target: Class<out Activity>,
    private val key: String
) : Observer<Status<T, Throwable>> {
    override fun onChanged(status: Status<T, Throwable>?) {
        when (status) {
            is Status.Success -> status.data?.let { data ->
                val intent = Intent(activity, target)
                intent.putExtra(key, data)
                activity.startActivity(intent)
            }
            is Status.Error -> status.error?.message?.let { AppHelper.showMessage(activity, it) }
            is Status.GotoLogin -> activity.startActivity(Intent(activity, LoginActivity::class.java))
            is Status.GotoRegister -> activity.startActivity(Intent(activity, RegisterUserInfoActivity::class.java))
            else -> {}
        }
    }
}
