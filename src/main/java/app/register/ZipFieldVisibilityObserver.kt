package app.register

import android.view.View
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity

/**
 * Shows the zip row (label, field, underline) for Japan and hides it otherwise.
 */
class ZipFieldVisibilityObserver(private val activity: RegisterUserInfoActivity) : (Boolean) -> Unit {
    override fun invoke(isJapanese: Boolean) {
        val visibility = if (isJapanese) View.VISIBLE else View.GONE
        activity.binding.zip.visibility = visibility
        activity.binding.zipEditText.visibility = visibility
        activity.binding.underLineZip.visibility = visibility
    }
}
