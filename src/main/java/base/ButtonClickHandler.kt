package base

import android.view.View
import com.belnetro.regionpay.app.ui.area.add.RegionAddCompanyActivity

/**
 * Add button of RegionAddCompanyActivity: asks for the description of the company whose code was
 * typed in.
 */
class ButtonClickHandler(private val activity: RegionAddCompanyActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.viewModel.fetchCompanyRegionDetail(activity.binding.regionAddCompany.text.toString())
    }
}
