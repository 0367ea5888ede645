package region.list

import base.StatusRouter
import com.belnetro.regionpay.app.domain.RegionDetail
import com.belnetro.regionpay.app.ui.area.detail.RegionDetailActivity
import com.belnetro.regionpay.app.ui.area.list.RegionListActivity

/** Status of the tapped region's description: a success opens RegionDetailActivity with it under "region_detail". */
class RegionDetailCallbacks(activity: RegionListActivity) :
    StatusRouter<RegionDetail>(activity, RegionDetailActivity::class.java, "region_detail")
