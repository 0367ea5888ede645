/*
 * Builds the account-creation screen: onCreate inflates the layout, checks that every required
 * child view exists, builds a binding from the root plus ten of those views, then wires click
 * handlers and LiveData observers. Account status comes from CreateAccountViewModel. Country
 * picking, the country name, toast messages and the loading state come from CountryViewModel, and
 * each reaches the views through an observer or lambda. The country field takes no typed input,
 * and in this code its text is set only from countryNameLiveData. initCountryCode runs last, once
 * every observer is registered.
 */
package com.belnetro.regionpay.app.ui.account

import app.ui.account.CreateAccountClickHandler
import app.ui.account.DialogShower
import app.ui.account.ImageClickListener
import app.ui.account.InjectableActivity
import app.ui.account.PrivacyLinkClickListener
import app.ui.account.StatusObserver
import app.ui.account.ToastObserver
import app.ui.account.WebLinkClickListener
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ext.UnTouchableLayout
import com.belnetro.regionpay.app.ui.common.viewmodel.CountryViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.Belnetro.Regionpay.databinding.ActivityCreateAccountBinding
import app.util.setDebouncedClickListener
import androidx.viewbinding.ViewBindings

class CreateAccountActivity : InjectableActivity() {
    lateinit var binding: ActivityCreateAccountBinding
    companion object {
        /**
         * Zero, used as both the x and y of the scrollTo call so the form opens scrolled to its
         * top-left corner.
         */
        const val DEFAULT_FLAG = 0
    }

    /**
     * Both view models are created lazily on first access and scoped to this activity, so they
     * survive configuration changes, while the observers below are registered again in each
     * onCreate.
     */
    val createAccountViewModel: CreateAccountViewModel by viewModels()
    val countryViewModel: CountryViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //set view binding
        val view = layoutInflater.inflate(R.layout.activity_create_account, null, false)
        // each required view is checked in turn; id holds the one that was missing
        var id = R.id.app_bar
        // Each lookup searches the inflated tree for one id. The first absent view makes the block
        // return null, and the elvis operator below throws a NullPointerException naming that
        // view, because id was reassigned just before the failed lookup. For example, if
        // country_code_label is missing, id still holds that id when the block returns, so its
        // resource name appears in the message.
        binding = run bind@{
            // Views tested only with == null must exist in the layout but are not passed to the
            // binding.
            if (ViewBindings.findChildViewById<AppBarLayout>(view, id) == null) return@bind null
            id = R.id.back_to_phonenumber_icon_dummy
            if (ViewBindings.findChildViewById<ImageView>(view, id) == null) return@bind null
            id = R.id.country_code_label
            if (ViewBindings.findChildViewById<TextView>(view, id) == null) return@bind null
            id = R.id.country_edit_text
            // Views kept in a val are the ones the binding constructor receives.
            val countryEditText = ViewBindings.findChildViewById<EditText>(view, id) ?: return@bind null
            id = R.id.create_button
            val createButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@bind null
            id = R.id.desc_phone
            if (ViewBindings.findChildViewById<TextView>(view, id) == null) return@bind null
            id = R.id.help_linear
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) return@bind null
            id = R.id.help_phone_linear
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) return@bind null
            id = R.id.help_pre_symbol
            if (ViewBindings.findChildViewById<TextView>(view, id) == null) return@bind null
            id = R.id.help_sms_link
            val helpSmsLink = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.id_linear
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) return@bind null
            id = R.id.pass_desc
            if (ViewBindings.findChildViewById<TextView>(view, id) == null) return@bind null
            id = R.id.password
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) == null) return@bind null
            id = R.id.password_condition_info_linear
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) return@bind null
            id = R.id.password_edit_text
            val passwordEditText = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@bind null
            id = R.id.password_image
            if (ViewBindings.findChildViewById<ImageView>(view, id) == null) return@bind null
            id = R.id.password_linear
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) return@bind null
            id = R.id.phone_edit_text
            val phoneEditText = ViewBindings.findChildViewById<EditText>(view, id) ?: return@bind null
            id = R.id.phone_id_linear
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) == null) return@bind null
            id = R.id.phone_image
            if (ViewBindings.findChildViewById<ImageView>(view, id) == null) return@bind null
            id = R.id.privacy_policy
            val privacyPolicy = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.progress
            val progress = ViewBindings.findChildViewById<UnTouchableLayout>(view, id) ?: return@bind null
            id = R.id.progressbar
            if (ViewBindings.findChildViewById<ProgressBar>(view, id) == null) return@bind null
            id = R.id.reload_button
            val reloadButton = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = R.id.scroll_view
            val scrollView = ViewBindings.findChildViewById<ScrollView>(view, id) ?: return@bind null
            id = R.id.separator
            if (ViewBindings.findChildViewById<TextView>(view, id) == null) return@bind null
            id = R.id.space_linear
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) return@bind null
            id = R.id.terms_of_use
            val termsOfUse = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.toolbar_title
            if (ViewBindings.findChildViewById<TextView>(view, id) == null) return@bind null
            id = R.id.under_line_country_code
            if (ViewBindings.findChildViewById<View>(view, id) == null) return@bind null
            id = R.id.under_line_password
            if (ViewBindings.findChildViewById<View>(view, id) == null) return@bind null
            id = R.id.under_line_phone
            if (ViewBindings.findChildViewById<View>(view, id) == null) return@bind null
            // The root cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout. The arguments must match the order the binding constructor
            // declares.
            ActivityCreateAccountBinding(
                view as ConstraintLayout, countryEditText, createButton, helpSmsLink,
                passwordEditText, phoneEditText, privacyPolicy, progress, reloadButton,
                scrollView, termsOfUse
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Shows the inflated root. From here binding is initialised, and every later line depends
        // on that, since reading a lateinit property earlier throws.
        setContentView(binding.root)


        //create account button enabled by default
        binding.submitButton.isEnabled = true

        //click listeners
        this.binding.termsOfUse.setOnClickListener(WebLinkClickListener(this, 0))
        // The privacy link uses PrivacyLinkClickListener with argument 0; the country field below
        // reuses the same class with 1.
        this.binding.privacyPolicy.setOnClickListener(PrivacyLinkClickListener(this, 0))

        // The result of account creation comes back through statusLiveData and the StatusObserver
        // registered below.
        this.binding.submitButton.setDebouncedClickListener(CreateAccountClickHandler(this))
        // This shares WebLinkClickListener with the terms-of-use link, passing 1 here where that
        // link passes 0.
        this.binding.helpSmsLink.setOnClickListener(WebLinkClickListener(this, 1))

        //country pick
        this.binding.countryEditText.keyListener = null
        // With keyListener cleared, the field accepts no typed input, so interaction goes through
        // this click listener instead.
        this.binding.countryEditText.setOnClickListener(PrivacyLinkClickListener(this, 1))
        // The reload image is wired through the same setDebouncedClickListener helper as the
        // submit button.
        this.binding.reloadButton.setDebouncedClickListener(ImageClickListener(this))


        // DEFAULT_FLAG is 0, so this places the scroll view at its top-left. scrollTo sets an
        // absolute position, not an offset.
        this.binding.scrollView.scrollTo(DEFAULT_FLAG, DEFAULT_FLAG)

        //viewmodel observe
        createAccountViewModel.statusLiveData.observe(this, StatusObserver(this)::invoke)

        // Each observer object is created once and registered through a bound invoke reference. It
        // is tied to this activity's lifecycle, so it stops receiving updates when the activity is
        // destroyed.
        countryViewModel.pickerLiveData.observe(this, DialogShower(this)::invoke)

        // Writes each emitted country name into the read-only country field.
        countryViewModel.countryNameLiveData.observe(this, {
            binding.countryEditText.setText(it)
        })

        countryViewModel.countryMessageLiveData.observe(this, ToastObserver(this)::invoke)

        // Setting isVisible to false makes the progress bar GONE rather than INVISIBLE, so it
        // takes no layout space while hidden.
        countryViewModel.loadingLiveData.observe(this, {
            this.binding.progressBar.isVisible = it
        })

        // Called only after all CountryViewModel observers are attached, so whatever it posts
        // reaches the picker, field, toast and progress bar handlers.
        countryViewModel.initCountryCode(false)
    }
}
