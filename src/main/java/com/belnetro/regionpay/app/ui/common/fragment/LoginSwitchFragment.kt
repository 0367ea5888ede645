/*
 * Shows two checkboxes for choosing between phone verification and email-link login.
 * selectLoginType checks and disables the chosen option and unchecks and re-enables the other, so
 * the user can only act on the unselected one. Both checkboxes report changes through a
 * CheckChangeListener created with 1 and this fragment. checkboxesMatch lets a caller detect when
 * the pair is out of that one-checked state.
 */
package com.belnetro.regionpay.app.ui.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.Belnetro.Regionpay.R
import com.Belnetro.Regionpay.databinding.FragmentLoginSwitchBinding
import app.ui.login.LoginType
import app.ui.hilt.CheckChangeListener

class LoginSwitchFragment : Fragment() {

    /**
     * Set in onCreateView; calling selectLoginType or checkboxesMatch before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLoginSwitchBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with a null parent, so the root's layout_ attributes are not
        // applied by the inflater.
        binding = FragmentLoginSwitchBinding.bind(layoutInflater.inflate(R.layout.fragment_login_switch, null, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            editPhoneCheckbox.setOnCheckedChangeListener(CheckChangeListener(1, this@LoginSwitchFragment))
            editEmailCheckbox.setOnCheckedChangeListener(CheckChangeListener(1, this@LoginSwitchFragment))
        }
    }

    /**
     * For phone verification the email box ends up enabled and unchecked while the phone box is
     * checked and disabled; any other login type leaves both boxes as they are.
     */
    fun selectLoginType(loginType: LoginType) {
        when (loginType) {
            LoginType.LOGIN_TYPE_PHONE_VERIFY -> {
                binding.editEmailCheckbox.apply {
                    isEnabled = true
                    isChecked = false
                }
                binding.editPhoneCheckbox.apply {
                    isEnabled = false
                    isChecked = true
                }
            }
            LoginType.LOGIN_TYPE_EMAIL_LINK -> {
                binding.editPhoneCheckbox.apply {
                    isEnabled = true
                    isChecked = false
                }
                binding.editEmailCheckbox.apply {
                    isEnabled = false
                    isChecked = true
                }
            }
            else -> {}
        }
    }

    fun checkboxesMatch(): Boolean {
        // True when both boxes are checked or both are unchecked, for example before any
        // selectLoginType call if the layout starts with both cleared.
        return binding.editPhoneCheckbox.isChecked == binding.editEmailCheckbox.isChecked
    }

    interface LoginTypeListener {
        fun onLoginTypeSelected(loginType: LoginType)
    }

    companion object {
        const val DEFAULT_LOGIN_INDEX = 0
    }
}
