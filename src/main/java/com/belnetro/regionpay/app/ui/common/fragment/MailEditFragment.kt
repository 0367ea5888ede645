/*
 * Shows an email input field that accepts typing only through EmailInputFilter. Callers can show
 * or hide the field after the view is created.
 */
package com.belnetro.regionpay.app.ui.common.fragment

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.Belnetro.Regionpay.R
import com.Belnetro.Regionpay.databinding.FragmentMailEditBinding
import app.util.EmailInputFilter

class MailEditFragment : Fragment() {

    lateinit var binding: FragmentMailEditBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentMailEditBinding.bind(layoutInflater.inflate(R.layout.fragment_mail_edit, null, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigning the array replaces any filters set in the layout, such as a maximum length, so
        // only EmailInputFilter stays active.
        binding.emailEditText.filters = arrayOf<InputFilter>(EmailInputFilter())
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE. Only the text field changes, not the fragment's root,
     * and it needs the view to have been created.
     */
    fun setEmailVisibility(visibility: Int) {
        binding.emailEditText.visibility = visibility
    }
}
