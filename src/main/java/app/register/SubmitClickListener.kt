package app.register

import android.view.View
import androidx.lifecycle.viewModelScope
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Register button: sends birthday, sex, zip and address once a birthday and a sex are chosen and
 * a zip code or an address is filled in, as the modify screen requires.
 */
class SubmitClickListener(private val activity: RegisterUserInfoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = activity.registerViewModel
        val birthday = activity.birthViewModel.birthday
        val sex = activity.binding.sexEditText.text.toString()
        val zip = activity.binding.zipEditText.text.toString()
        val address = activity.binding.addressEditText.text.toString()
        if (birthday.year == 0 || sex.isEmpty() || (zip.isEmpty() && address.isEmpty())) {
            return
        }
        val bearer = viewModel.tokenRepository.bearer
        val acctoken = viewModel.tokenRepository.accessToken
        val fcmToken = viewModel.tokenRepository.fcmToken
        // Without the tokens there is no session to register against.
        if (bearer == null || acctoken == null || fcmToken == null) {
            viewModel.userInfoStatus.value = Status.GotoLogin
            return
        }
        // The sex field may show an English label; the server keeps the Japanese one.
        val sexJa = activity.sexPickerViewModel.localizeSex(sex, Locale.JAPAN)
        viewModel.viewModelScope.launch {
            registerUserInfoCoroutine(viewModel, bearer, acctoken, birthday, sexJa, zip, address, fcmToken)
        }
    }
}
