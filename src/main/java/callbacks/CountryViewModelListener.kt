package callbacks

import app.birthday.CountrySelectDialog
import com.belnetro.regionpay.app.ui.common.viewmodel.CountryViewModel

/**
 * The country picker's listener: CountryPickerClickListener hands the picked country to
 * [receiver].
 */
class CountryViewModelListener(@JvmField val receiver: CountryViewModel) : CountrySelectDialog.CountrySelectListener
