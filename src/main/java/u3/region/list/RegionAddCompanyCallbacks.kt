package u3.region.list

import android.content.Intent
import androidx.lifecycle.Observer
import app.ui.terms.AppHelper
import com.belnetro.regionpay.app.domain.SearchCompany
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ui.area.add.RegionAddCompanyActivity
import com.belnetro.regionpay.app.ui.area.list.RegionListActivity
import com.belnetro.regionpay.app.ui.login.LoginActivity
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity

/**
 * Status of the company search page texts: a success opens RegionAddCompanyActivity with them under
 * "search_company"; an error shows its message; login and registration statuses open those screens.
 */
class RegionAddCompanyCallbacks(
    private val activity: RegionListActivity
) : Observer<Status<SearchCompany, Throwable>> {
    override fun onChanged(status: Status<SearchCompany, Throwable>?) {
        when (status) {
            is Status.Success -> status.data?.let { searchCompany ->
                val intent = Intent(activity, RegionAddCompanyActivity::class.java)
                intent.putExtra("search_company", searchCompany)
                activity.startActivity(intent)
            }
            is Status.Error -> status.error?.message?.let { AppHelper.showMessage(activity, it) }
            is Status.GotoLogin -> activity.startActivity(Intent(activity, LoginActivity::class.java))
            is Status.GotoRegister -> activity.startActivity(Intent(activity, RegisterUserInfoActivity::class.java))
            else -> {}
        }
    }
}
