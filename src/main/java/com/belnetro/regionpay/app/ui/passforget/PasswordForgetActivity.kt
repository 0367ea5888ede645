/*
 * Runs the forgot-password screen and passes user choices to two view models. It seeds the login
 * type from the stored last login type, attaches click handlers, then observes LiveData.
 * `loginTypeLive` drives the login type switch selection and a log line. `loginTypeChanges` drives
 * which input fields show; `onLoginTypeSelected` updates only this one. Reset results end the task
 * on success or go to an error handler, and `CountryViewModel` feeds the picker dialog, country
 * name, messages and loading overlay.
 */
package com.belnetro.regionpay.app.ui.passforget

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ui.common.fragment.LoginSwitchFragment
import com.belnetro.regionpay.app.ui.common.fragment.MailEditFragment
import com.belnetro.regionpay.app.ui.common.viewmodel.CountryViewModel
import com.Belnetro.Regionpay.databinding.ActivityPasswordForgetBinding
import app.ui.login.LoginType
import app.ui.passforget.PasswordForgetBaseActivity
import app.ui.passforget.CountryReloadHandler
import app.ui.passforget.LoginTypeSwitchHandler
import app.ui.passforget.LoginTypeUiUpdater
import app.ui.passforget.ShowMessageHandler
import app.ui.passforget.PasswordForgetStatusHandler
import app.ui.passforget.CountryFieldTextSetter
import app.ui.passforget.ShowDialogHandler
import app.ui.passforget.SubmitClickHandler
import app.charge.watcher.ViewClickListener
import app.util.setDebouncedClickListener

class PasswordForgetActivity : PasswordForgetBaseActivity(), LoginSwitchFragment.LoginTypeListener {
    val passwordForgetViewModel by viewModels<PasswordForgetViewModel> {
        defaultViewModelProviderFactory
    }
    val countryViewModel: CountryViewModel by viewModels<CountryViewModel> {
        defaultViewModelProviderFactory
    }
    lateinit var binding: ActivityPasswordForgetBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rawBinding = ActivityPasswordForgetBinding.inflate(layoutInflater)
        binding = rawBinding
        setContentView(rawBinding.root)
        passwordForgetViewModel.apply {
            // `valueOf` throws `IllegalArgumentException` if the stored string matches no
            // `LoginType` constant name. Both LiveData are set before any observer is attached, so
            // each observer added below receives this value once the activity starts.
            val loginType = LoginType.valueOf(loginRepository.lastLoginType)
            currentLoginType = loginType
            loginTypeLive.value = loginType
            loginTypeChanges.value = loginType
        }
        countryViewModel.initCountryCode(true)


        binding.sendButton.setDebouncedClickListener(SubmitClickHandler(this))

        binding.countryCodeField.apply {
            // With no key listener the field accepts no typed input but still takes clicks, so a
            // country can only be chosen through the click handler.
            keyListener = null
            setOnClickListener(ViewClickListener(3, this@PasswordForgetActivity))
        }

        // Reloads the country list.
        binding.flagIcon.setDebouncedClickListener(CountryReloadHandler(this))

        passwordForgetViewModel.passwordResetStatus.observe(
            this
        ) {
            when (it) {
                is Status.Success -> {
                    // `finishAffinity` closes this activity together with the activities below it
                    // that share its affinity in the task.
                    finishAffinity()
                }

                // The server's message, as PasswordForgetStatusHandler shows it
                is Status.Error -> PasswordForgetStatusHandler(this)(it)

                // Nothing is shown while the reset request runs, because `loadingLayout` follows
                // only the country loading state.
                Status.Loading -> {}

                else -> {}
            }
        }

        passwordForgetViewModel.loginTypeLive.observe(
           this
       ){ loginType ->
           Log.d("PwForgetActivity", "入力方式変更: $loginType")
       }

        // Selects the matching box in the login type switch.
        passwordForgetViewModel.loginTypeLive.observe(this, LoginTypeSwitchHandler(this))

        // Clearing the number field on every switch keeps text entered under the previous login
        // type from being submitted under the new one.
        passwordForgetViewModel.loginTypeChanges.observe(this
        ) { loginType->
            // 表示切替用
            val isEmail = loginType == LoginType.LOGIN_TYPE_EMAIL_LINK
            binding.phoneNumberField.setText("")
            binding.phoneNumberField.requestFocus()
            binding.countryCodeField.isVisible = !isEmail
            binding.phoneLabel.isVisible = !isEmail
            binding.phoneHint.isVisible = !isEmail
        }

        // Switches the rest of the screen (mail field, icon, description) between phone and email.
        passwordForgetViewModel.loginTypeChanges.observe(this, LoginTypeUiUpdater(this))

        countryViewModel.pickerLiveData.observe(this, ShowDialogHandler(this))

        countryViewModel.countryNameLiveData.observe(this, CountryFieldTextSetter(this))

        // After a country name arrives, focus moves to the phone number field so the number can be
        // typed next.
        countryViewModel.countryNameLiveData.observe(this
        ) {
            binding.phoneNumberField.requestFocus()
        }

        countryViewModel.countryMessageLiveData.observe(this, ShowMessageHandler(this))

        countryViewModel.loadingLiveData.observe(this
        ) {
            // `GONE` rather than `INVISIBLE`, so the hidden overlay takes no layout space.
            binding.loadingLayout.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }

    /**
     * The safe cast yields null when no fragment has that id or it is not a `MailEditFragment`.
     */
    val mailEditFragment: MailEditFragment?
        get() {
            return supportFragmentManager.findFragmentById(R.id.mail_edit_fragment) as? MailEditFragment
        }

    /**
     * Only `loginTypeChanges` is set, so the field layout switches, while the `loginTypeLive`
     * observers (switch selection and log) do not run again.
     */
    override fun onLoginTypeSelected(loginType: LoginType) {
        passwordForgetViewModel.run {
            currentLoginType = loginType
            // Setting loginTypeChanges switches the fields.
            loginTypeChanges.value = loginType
        }
    }
}
