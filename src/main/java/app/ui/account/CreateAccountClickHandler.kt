/*
 * Handles a tap on the account creation button. It checks that phone, password and a selected
 * country are present, hides the keyboard, disables the submit button and asks the view model to
 * create the account. A RecoverButtonTimer is launched in the activity's lifecycleScope with the
 * current time and an EnableSubmitAction, alongside the disabling step.
 */
package app.ui.account

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import app.ui.terms.RecoverButtonTimer
import com.belnetro.regionpay.app.ui.account.CreateAccountActivity
import app.ui.account.EnableSubmitAction
import kotlinx.coroutines.launch
import java.util.Date

class CreateAccountClickHandler(val activity: CreateAccountActivity) : (Button) -> Unit {
    override fun invoke(view: Button) {
        val binding = activity.binding
        val passwordText = binding.passwordEdit.text
        val phoneText = binding.phoneEdit.text
        val countryCode = activity.countryViewModel.selectedCountry?.code
        // An empty phone or password, or no selected country, returns before the button is
        // disabled. Nothing is sent and the button stays enabled.
        if (phoneText.isNullOrEmpty() || passwordText.isNullOrEmpty()
        || countryCode.isNullOrEmpty()) {
            return
        }
        activity.currentFocus?.apply {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
        }
         binding.submitButton.isEnabled = false
        val time = Date(System.currentTimeMillis()).time
        activity.lifecycleScope.launch(
                block = RecoverButtonTimer(time, 100L, 10000, EnableSubmitAction(activity)))
         activity.createAccountViewModel.createAccount(phoneText.toString(),
                passwordText.toString(), countryCode)
    }
}
