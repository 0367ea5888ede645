package u3.region.list

import android.content.Intent
import androidx.lifecycle.Observer
import app.ui.terms.AppHelper
import com.belnetro.regionpay.app.domain.RegionDetail
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ui.area.detail.RegionDetailActivity
import com.belnetro.regionpay.app.ui.area.list.RegionListActivity
import com.belnetro.regionpay.app.ui.login.LoginActivity
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity

/**
 * Status of the tapped region's description: a success opens RegionDetailActivity with it under
 * "region_detail"; an error shows its message; login and registration statuses open those screens.
 */
class RegionListEmptyCallbacks(
    private val activity: RegionListActivity
) : Observer<Status<RegionDetail, Throwable>> {
    override fun onChanged(status: Status<RegionDetail, Throwable>?) {
        when (status) {
            is Status.Success -> status.data?.let { detail ->
                val intent = Intent(activity, RegionDetailActivity::class.java)
                intent.putExtra("region_detail", detail)
                activity.startActivity(intent)
            }
            is Status.Error -> status.error?.message?.let { AppHelper.showMessage(activity, it) }
            is Status.GotoLogin -> activity.startActivity(Intent(activity, LoginActivity::class.java))
            is Status.GotoRegister -> activity.startActivity(Intent(activity, RegisterUserInfoActivity::class.java))
            else -> {}
        }
    }
}
