package region.list

import base.StatusRouter
import com.belnetro.regionpay.app.domain.SearchCompany
import com.belnetro.regionpay.app.ui.area.add.RegionAddCompanyActivity
import com.belnetro.regionpay.app.ui.area.list.RegionListActivity

/** Status of the company search page texts: a success opens RegionAddCompanyActivity with them under "search_company". */
class RegionAddCompanyCallbacks(activity: RegionListActivity) :
    StatusRouter<SearchCompany>(activity, RegionAddCompanyActivity::class.java, "search_company")
