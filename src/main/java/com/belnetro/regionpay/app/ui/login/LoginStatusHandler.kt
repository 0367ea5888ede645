/*
 * Reacts to each login status posted by the view model. It shows the progress bar while loading
 * and hides it for every other status. On success it clears the inputs, hides the keyboard and
 * saves the selected country. It then opens phone verification when the result carries that data,
 * or the main screen when shouldMoveToMain is set. On error it re-enables the login button and
 * shows the error message.
 */
package com.belnetro.regionpay.app.ui.login

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ui.main.MainActivity
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyActivity
import app.ui.terms.AppHelper

// ログイン（認証）処理の成否通知
class LoginStatusHandler(private val activity: LoginActivity) :
    (Status<LoginViewModel.LoginData, Throwable>) -> Unit {

    override fun invoke(status: Status<LoginViewModel.LoginData, Throwable>) {
        val binding = activity.binding
        when (status) {
            is Status.Loading -> {
                binding.progressBar.visibility = View.VISIBLE
            }

            is Status.Success -> {
                binding.progressBar.visibility = View.GONE
                binding.phoneEditText.setText("")
                binding.passwordInput.setText("")
                activity.mailEditFragment?.binding?.emailEditText?.setText("")
                // The keyboard is hidden the same way as in LoginButtonHandler, and only when a
                // view has focus.
                activity.currentFocus?.let { view ->
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }

                // The country is saved only on success, and only when one is selected.
                activity.countryViewModel.let {
                    it.selectedCountry?.let { selectedCountry ->
                        it.saveCountryUseCase(selectedCountry)
                    }
                }

                // A Success with null data throws here.
                val data = status.data!!
                // 電話番号による認証の場合
                data.dataForPhoneVerify?.let {
                    activity.startActivity(
                        PhoneVerifyActivity.createIntent(
                            activity,
                            it.userId,
                            it.password,
                            it.terminalId,
                            it.statusMsg
                        )
                    )
                    // Returning here skips the main screen even when shouldMoveToMain is also
                    // true.
                    return
                }

                // When neither case applies, the login screen stays open with its fields cleared.
                if (data.shouldMoveToMain) {
                    // With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity in the task is
                    // reused and the activities above it are finished, rather than a new instance
                    // being stacked.
                    val intent = Intent(activity, MainActivity::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                    activity.startActivity(intent)
                }
            }

            is Status.Error -> {
                binding.progressBar.visibility = View.GONE
                // This lets the user try again after a failure.
                binding.loginButton.isEnabled = true
                // No message is shown when the error or its message is null.
                status.error?.message?.let { message ->
                    AppHelper.showMessage(activity, message)
                }
            }

            else -> {
                binding.progressBar.visibility = View.GONE
            }
        }
    }
}
