/*
 * Handles a tap on the login button: it hides the soft keyboard, reads the phone number, email,
 * password and selected country, and starts a login through the view model when the fields for the
 * current login type are filled. The terminal id is removed on every tap and stored again as an
 * empty string only on a path whose checks pass, because the view model's login returns early when
 * it finds no terminal id. The result comes back later through the view model's loginStatus, not
 * from this call.
 */
package com.belnetro.regionpay.app.ui.login

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import app.ui.login.LoginContext
import app.ui.login.LoginType

// ログイン（認証）ボタン
class LoginButtonHandler(private val activity: LoginActivity) : (Button) -> Unit {

    /**
     * The tapped button passed in is not used.
     */
    override fun invoke(it: Button) {
        // The keyboard is hidden only when some view has focus, since the window token comes from
        // that view.
        activity.currentFocus?.let { view ->
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        // Nothing happens when modeUpdater is null; inside apply, binding, countryViewModel,
        // viewModel and loginType are resolved on modeUpdater.
        activity.modeUpdater?.apply {
            // 携帯電話番号
            val phoneNumber = binding.phoneEditText.text.toString()
            // メールアドレス
            val fragment = activity.mailEditFragment
            // The email field lives in a fragment that may be absent, and an empty string then
            // fails the email path check.
            val mail = fragment?.binding?.emailEditText?.text?.toString() ?: ""
            // ログインパスワード
            val password = binding.passwordInput.text.toString()
            val selectedCountry = countryViewModel.selectedCountry
            val countryCode = selectedCountry?.code

            // ターミナルID をリセット
            viewModel.loginRepository.removeTerminalId()

            // Any other login type does nothing beyond removing the terminal id.
            when (loginType) {
                LoginType.LOGIN_TYPE_PHONE_VERIFY -> {
                    if (phoneNumber.isNotEmpty() && password.isNotEmpty() && !countryCode.isNullOrEmpty()) {
                        viewModel.loginRepository.putTerminalId("")
                        viewModel.loginRepository.putLocalPhoneNumber(phoneNumber)
                        viewModel.loading.value = true
                        // The first character is replaced by the country code: for example, the
                        // trimmed "0123456" with country code "44" becomes "+44123456".
                        val fullPhone = phoneNumber.trim().let {
                            if (it.isNotEmpty() && phoneNumber.length >= 2) {
                                // 先頭の1文字を除き、+国コード を付加
                                "+${countryCode}${it.substring(1)}"
                            } else it
                        }
                        // Kept on the view model, which hands it to the success use case as
                        // phoneNumberE164.
                        viewModel.pendingPhoneNumber = fullPhone
                        // On the phone path the full phone number is sent in the mail parameter.
                        viewModel.login(
                            mail = fullPhone,
                            password = password,
                            loginType = LoginType.LOGIN_TYPE_PHONE_VERIFY,
                            loginContext = LoginContext.LOGIN_CONTEXT_PHONE_VERIFY
                        )
                    }
                }

                LoginType.LOGIN_TYPE_EMAIL_LINK -> {
                    if (mail.isNotEmpty() && password.isNotEmpty()) {
                        // login() sends nothing without a terminal id, so the reset id is stored
                        // again as on the phone path.
                        viewModel.loginRepository.putTerminalId("")
                        viewModel.loading.value = true
                        viewModel.login(
                            mail = mail,
                            password = password,
                            loginType = LoginType.LOGIN_TYPE_EMAIL_LINK,
                            loginContext = LoginContext.LOGIN_CONTEXT_EMAIL_LINK_BY_BUTTON
                        )
                    }
                }

                else -> {}
            }
        }
    }

}
