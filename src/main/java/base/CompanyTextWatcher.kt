package base

import android.text.Editable
import android.text.TextWatcher
import com.belnetro.regionpay.app.ui.area.add.RegionAddCompanyActivity

/**
 * Enables the add button of RegionAddCompanyActivity only while the company code field holds text.
 */
class CompanyTextWatcher(private val activity: RegionAddCompanyActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.binding.regionAddButton.isEnabled = !s.isNullOrEmpty()
    }
}
