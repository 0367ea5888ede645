package base

import com.belnetro.regionpay.app.domain.CompanyDescription
import com.belnetro.regionpay.app.ui.area.add.RegionAddCompanyActivity
import com.belnetro.regionpay.app.ui.area.detail.RegionDetailActivity

/** Status of the company description: a success opens RegionDetailActivity with it under "company_description". */
class StateHandler(activity: RegionAddCompanyActivity) :
    StatusRouter<CompanyDescription>(activity, RegionDetailActivity::class.java, "company_description")
