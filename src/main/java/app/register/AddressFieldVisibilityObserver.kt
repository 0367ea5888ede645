package app.register

import android.view.View
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity

/**
 * Shows the address block outside Japan, where the zip row is hidden, and hides it for Japan.
 */
class AddressFieldVisibilityObserver(private val activity: RegisterUserInfoActivity) : (Boolean) -> Unit {
    override fun invoke(isJapanese: Boolean) {
        activity.binding.addressLinearLayout.visibility = if (isJapanese) View.GONE else View.VISIBLE
    }
}
