package base

import android.content.Intent
import androidx.lifecycle.Observer
import app.ui.terms.AppHelper
import com.belnetro.regionpay.app.domain.CompanyDescription
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ui.area.add.RegionAddCompanyActivity
import com.belnetro.regionpay.app.ui.area.detail.RegionDetailActivity
import com.belnetro.regionpay.app.ui.login.LoginActivity
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity

/**
 * Status of the company description: a success opens RegionDetailActivity with it under
 * "company_description"; an error shows its message; login and registration statuses open those
 * screens.
 */
class StateHandler(
    private val activity: RegionAddCompanyActivity
) : Observer<Status<CompanyDescription, Throwable>> {
    override fun onChanged(status: Status<CompanyDescription, Throwable>?) {
        when (status) {
            is Status.Success -> status.data?.let { description ->
                val intent = Intent(activity, RegionDetailActivity::class.java)
                intent.putExtra("company_description", description)
                activity.startActivity(intent)
            }
            is Status.Error -> status.error?.message?.let { AppHelper.showMessage(activity, it) }
            is Status.GotoLogin -> activity.startActivity(Intent(activity, LoginActivity::class.java))
            is Status.GotoRegister -> activity.startActivity(Intent(activity, RegisterUserInfoActivity::class.java))
            else -> {}
        }
    }
}
