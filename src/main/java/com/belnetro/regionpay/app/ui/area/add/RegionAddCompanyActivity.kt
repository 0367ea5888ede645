/*
 * Shows a screen for adding a company. It inflates the view binding and fills the title, the text
 * before and after the input, and the input hint from a SearchCompany passed in the launching
 * intent. Button clicks, typed text and the view model's company description state each go to a
 * helper handler built on this activity.
 */
package com.belnetro.regionpay.app.ui.area.add

import android.os.Bundle
import androidx.activity.viewModels
import app.main.ui.HiltBaseActivity
import base.ButtonClickHandler
import base.CompanyTextWatcher
import base.StateHandler
import com.Belnetro.Regionpay.databinding.ActivityRegionAddCompanyBinding
import com.belnetro.regionpay.app.domain.SearchCompany
import app.util.setDebouncedClickListener

class RegionAddCompanyActivity : HiltBaseActivity() {
    val viewModel by viewModels<RegionAddCompanyViewModel>()
    /**
     * Read lazily, so the intent extra is first read and cast when onCreate fills the texts; the
     * caller must put a SearchCompany under the key search_company.
     */
    private val searchCompany by lazy { intent.getSerializableExtra("search_company") as SearchCompany }
    lateinit var binding: ActivityRegionAddCompanyBinding

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegionAddCompanyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.regionAddButton.setDebouncedClickListener(ButtonClickHandler(this))
        // Only the description state is observed here; the view model's search state has no
        // observer in this class.
        viewModel.companyDescriptionState.observe(this, StateHandler(this))
        with(binding) {
            with(searchCompany) {
                regionAddPageTitle.title = pageTitle
                regionAddBeforeDescription.text = beforeDescription
                regionAddCompany.hint = placeholder
                regionAddDesc.text = afterDescription
            }
            regionAddCompany.addTextChangedListener(CompanyTextWatcher(this@RegionAddCompanyActivity))
        }
    }
}
