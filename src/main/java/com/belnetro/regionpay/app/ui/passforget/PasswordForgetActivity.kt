package com.belnetro.regionpay.app.ui.passforget

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ui.common.fragment.LoginSwitchFragment
import com.belnetro.regionpay.app.ui.common.fragment.MailEditFragment
import com.belnetro.regionpay.app.ui.common.viewmodel.CountryViewModel
import databinding.PasswordForgetBinding
import app.ui.login.LoginType
import app.ui.passforget.PasswordForgetBaseActivity
import viewext.setDebouncedClickListener

class PasswordForgetActivity : PasswordForgetBaseActivity(), LoginSwitchFragment.LoginTypeListener {
    private val passwordViewModel by viewModels<PasswordForgetViewModel> {
        defaultViewModelProviderFactory
    }
    private val countryViewModel: CountryViewModel by viewModels<CountryViewModel> {
        defaultViewModelProviderFactory
    }
    private lateinit var binding: PasswordForgetBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rawBinding = PasswordForgetBinding.inflate(layoutInflater)
        binding = rawBinding
        setContentView(rawBinding.root)
        // Seeds all three fields from the last login type, so the loginTypeChanges observer sets
        // up the field visibility when the screen opens.
        passwordViewModel.apply {
            // valueOf throws IllegalArgumentException if the stored string is not the exact name
            // of a LoginType constant.
            val loginType = LoginType.valueOf(loginRepository.getLastLoginType())
            currentLoginType = loginType
            loginTypeLive.value = loginType
            loginTypeChanges.value = loginType
        }
        countryViewModel.initCountryCode(true)


        binding.sendButton.setDebouncedClickListener {
            passwordViewModel.passwordReset(binding.phoneEditText.text.toString())
        }

        binding.countryEditText.apply {
            // With no key listener the field takes no typed input, so the country can only be set
            // by tapping it and picking from the dialog.
            keyListener = null
            setOnClickListener{
                countryViewModel.showDialog()
            }
        }

        // This toggles only loginTypeLive and currentLoginType, so it logs the change but leaves
        // the fields as they are; the fields change only through loginTypeChanges.
        binding.reloadButton.setDebouncedClickListener {
            passwordViewModel.apply {
                if (currentLoginType == LoginType.LOGIN_TYPE_PHONE_VERIFY) {
                    loginTypeLive.value = LoginType.LOGIN_TYPE_EMAIL_VERIFY
                    currentLoginType = LoginType.LOGIN_TYPE_EMAIL_VERIFY
                } else {
                    loginTypeLive.value = LoginType.LOGIN_TYPE_PHONE_VERIFY
                    currentLoginType = LoginType.LOGIN_TYPE_PHONE_VERIFY
                }
            }
            binding.reloadButton.clearFocus()
        }

        passwordViewModel.passwordResetStatus.observe(
            this
        ) {
            when (it) {
                is Status.Success -> {
                    // Closes this activity and every activity below it in the same task.
                    finishAffinity()
                }

                is Status.Error -> {}

                Status.Loading -> {}
            }
        }

        passwordViewModel.loginTypeLive.observe(
           this
       ){ loginType ->
           Log.d("PwForgetActivity", "入力方式変更: $loginType")
       }


        passwordViewModel.loginTypeChanges.observe(this
        ) { loginType->
            // 表示切替用
            val isEmail = loginType == LoginType.LOGIN_TYPE_EMAIL_VERIFY
            // Clears the input on every type change, including the first value, so text typed for
            // one type is never sent as the other.
            binding.phoneEditText.setText("")
            binding.phoneEditText.requestFocus()
            binding.countryEditText.isVisible = !isEmail
            binding.countryCodeLabel.isVisible = !isEmail
            binding.underLineCountryCode.isVisible = !isEmail
        }



        countryViewModel.pickerLiveData.observe(this
        ) { itemList ->
            if (itemList != null) {
                // No match, or a null country name, gives -1, so the dialog preselects the first
                // entry instead.
                val index = itemList.indexOfFirst { it.first == countryViewModel.countryNameLiveData.value }
                val selected = if (index == -1) {
                    INITIAL_VALUE
                } else {
                    index
                }

                AlertDialog.Builder(this)
                    .setSingleChoiceItems(
                        itemList.map { it.first }.toTypedArray(),
                        selected
                    ) { dialog, which ->
                        dialog.dismiss()
                        // which indexes itemList directly because the labels were built from the
                        // same list in the same order.
                        countryViewModel.setCountryCode(itemList[which].second)
                    }
                    .create()
                    .show()
            }
        }

        countryViewModel.countryNameLiveData.observe(this
        ) {
            binding.phoneEditText.requestFocus()
        }

        countryViewModel.countryCodeLiveData.observe(this
        ) {
            binding.countryCodeLabel.text = it
        }

        countryViewModel.loadingLiveData.observe(this
        ) {
            binding.progress.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }

    val mailEditFragment: MailEditFragment?
        get() {
            // Null when no fragment has that id or it is not a MailEditFragment.
            return supportFragmentManager.findFragmentById(R.id.mail_edit_fragment) as? MailEditFragment
        }

    override fun onLoginTypeSelected(loginType: LoginType) {
        passwordViewModel.run {
            currentLoginType = loginType
            // Unlike the reload button, this also sets loginTypeChanges, so the fields switch.
            loginTypeChanges.value = loginType
        }
    }
}
