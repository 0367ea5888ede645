package region.list

import android.content.Intent
import androidx.lifecycle.Observer
import app.ui.terms.AppHelper
import com.belnetro.regionpay.app.domain.Region
import com.belnetro.regionpay.app.domain.RegionHeader
import com.belnetro.regionpay.app.domain.RegionItem
import com.belnetro.regionpay.app.domain.Regions
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ui.area.list.RegionListActivity
import com.belnetro.regionpay.app.ui.login.LoginActivity
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity

/**
 * Region list status: a success fills the list, each prefecture's regions under one header; an
 * error shows its message; login and registration statuses open those screens.
 */
class RegionListCallbacks(
    private val activity: RegionListActivity
) : Observer<Status<Regions, Throwable>> {
    override fun onChanged(status: Status<Regions, Throwable>?) {
        when (status) {
            is Status.Success -> {
                val list = ArrayList<Region>()
                status.data?.regions?.forEach { item ->
                    // A header goes in front of the first region of each prefecture.
                    val last = list.lastOrNull()
                    if (last == null || (last as? RegionItem)?.todofuken != item.todofuken) {
                        list.add(RegionHeader(item.todofuken))
                    }
                    list.add(item)
                }
                activity.regionAdapter.submitList(list)
            }
            is Status.Error -> status.error?.message?.let { AppHelper.showMessage(activity, it) }
            is Status.GotoLogin -> activity.startActivity(Intent(activity, LoginActivity::class.java))
            is Status.GotoRegister -> activity.startActivity(Intent(activity, RegisterUserInfoActivity::class.java))
            else -> {}
        }
    }
}
