/*
 * Shows regions in a divided vertical list and routes state changes to callback objects. onCreate
 * inflates the layout, starts the region fetch and observes the region list, region detail and
 * company search, each callback receiving this activity. Tapping a row asks RegionListViewModel
 * for that region's detail.
 */
package com.belnetro.regionpay.app.ui.area.list

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.Belnetro.Regionpay.databinding.ActivityRegionListBinding
import com.belnetro.regionpay.app.ui.area.add.RegionAddCompanyViewModel
import app.ui.hilt.ClickActionListener
import app.main.ui.HiltBaseActivity
import region.list.RegionAddCompanyCallbacks
import region.list.RegionAdapter
import region.list.RegionDetailCallbacks
import region.list.RegionListCallbacks

class RegionListActivity: HiltBaseActivity() {

    private lateinit var binding: ActivityRegionListBinding
    private val regionListViewModel: RegionListViewModel by viewModels()
    val regionAddCompanyViewModel: RegionAddCompanyViewModel by viewModels()
    /**
     * Built at construction, but the lambda touches the lazy view model only when a row is tapped,
     * after onCreate has run.
     */
    val regionAdapter = RegionAdapter { regionItem ->
        regionListViewModel.fetchRegionDetail(regionItem.regionId)}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegionListBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.toolbarAddRegion.setOnClickListener(ClickActionListener(1, this))

        // Fetching before observing loses nothing, since LiveData hands its latest value to an
        // observer once the activity is started.
        regionListViewModel.fetchRegions()

        regionListViewModel.regionsState.observe(this, RegionListCallbacks(this))
        // This LinearLayoutManager only supplies its default vertical orientation, matching the
        // one set below.
        val divider = DividerItemDecoration(this, LinearLayoutManager(this).orientation)
        binding.regionList.apply {
            adapter = regionAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(divider)
        }
        regionListViewModel.regionDetailState.observe(this, RegionDetailCallbacks(this))
        regionAddCompanyViewModel.searchCompanyState.observe(this, RegionAddCompanyCallbacks(this))
    }

    companion object {
        private const val defaultIndex = 0
    }
}
