/*
 * Builds the login screen and switches it between the email-link and phone-verify login modes.
 * onCreate creates a view binding by looking up each required child view, then applies the stored
 * last login type through LoginModeUpdater. It wires click handlers and LiveData observers from
 * LoginViewModel and CountryViewModel, and re-posts any pending phone-verification data from the
 * repository. onNewIntent feeds a password passed in the intent into the phone or mail input data,
 * and onResume starts a version check. The binding field is set in onCreate and then read by
 * onLoginTypeSelected, so it must be assigned first.
 */
package com.belnetro.regionpay.app.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.ui.login.BaseLoginActivity
import app.ui.login.CheckVersionStatusHandler
import auth.CheckVersionTask
import app.ui.login.ShowMessageObserver
import app.ui.login.CountryLoadingHandler
import app.ui.login.CountryNameHandler
import app.ui.login.CountryPickerHandler
import app.ui.login.ForgetCountryClickListener
import app.ui.login.LoginButtonStateObserver
import app.ui.login.LoginType
import app.ui.login.PhoneVerifyNavigator
import app.ui.login.RegistFaqClickListener
import app.ui.login.ReloadClickHandler
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.use_case.SucceededLoginUseCase
import com.belnetro.regionpay.app.ext.UnTouchableLayout
import com.belnetro.regionpay.app.ui.common.fragment.LoginSwitchFragment
import com.belnetro.regionpay.app.ui.common.fragment.MailEditFragment
import com.belnetro.regionpay.app.ui.common.viewmodel.CountryViewModel
import com.google.android.material.textfield.TextInputEditText
import com.Belnetro.Regionpay.databinding.ActivityLoginBinding
import app.util.setDebouncedClickListener
import app.ui.terms.AppHelper
import kotlinx.coroutines.launch

class LoginActivity : BaseLoginActivity(), LoginSwitchFragment.LoginTypeListener {

    /**
     * ViewModelLazy creates the LoginViewModel on first access, scoped to this activity's
     * viewModelStore, and later reads return that same instance.
     */
    val loginViewModelDelegate = ViewModelLazy(LoginViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })
    val loginViewModel: LoginViewModel get() = loginViewModelDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with a null parent, so the root has no parent until setContentView attaches it.
        val rootView = layoutInflater.inflate(R.layout.activity_login, null, false)
        // Id of the view being looked up, reported when it is missing from the layout
        var missingId = R.id.country_code_label
        // The block returns null at the first view it cannot find, and missingId still holds that
        // id. For example, if logo is absent, the lookups stop there with missingId = R.id.logo,
        // and the exception names that resource. Some lookups are kept only as presence checks:
        // their results are discarded, and the binding receives thirteen views.
        val safePack = run {
            val countryCodeLabel = ViewBindings.findChildViewById(rootView, R.id.country_code_label) as TextView? ?: return@run null
            missingId = R.id.country_edit_text
            val countryEditText = ViewBindings.findChildViewById(rootView, R.id.country_edit_text) as EditText? ?: return@run null
            missingId = R.id.create_account
            ViewBindings.findChildViewById(rootView, R.id.create_account) as TextView? ?: return@run null
            missingId = R.id.faq_layout
            val faqLayout = ViewBindings.findChildViewById(rootView, R.id.faq_layout) as ConstraintLayout? ?: return@run null
            missingId = R.id.faq_text
            ViewBindings.findChildViewById(rootView, R.id.faq_text) as TextView? ?: return@run null
            missingId = R.id.forget
            val forgetLayout = ViewBindings.findChildViewById(rootView, R.id.forget) as LinearLayout? ?: return@run null
            missingId = R.id.forget_pass_here
            ViewBindings.findChildViewById(rootView, R.id.forget_pass_here) as TextView? ?: return@run null
            missingId = R.id.login
            ViewBindings.findChildViewById(rootView, R.id.login) as ConstraintLayout? ?: return@run null
            missingId = R.id.login_button
            val loginButton = ViewBindings.findChildViewById(rootView, R.id.login_button) as Button? ?: return@run null
            missingId = R.id.logo
            ViewBindings.findChildViewById(rootView, R.id.logo) as ImageView? ?: return@run null
            missingId = R.id.password_edit_text
            val passwordEditText = ViewBindings.findChildViewById(rootView, R.id.password_edit_text) as TextInputEditText? ?: return@run null
            missingId = R.id.password_image
            ViewBindings.findChildViewById(rootView, R.id.password_image) as ImageView? ?: return@run null
            missingId = R.id.phone_edit_text
            val phoneEditText = ViewBindings.findChildViewById(rootView, R.id.phone_edit_text) as EditText? ?: return@run null
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById(rootView, R.id.progress) as UnTouchableLayout? ?: return@run null
            missingId = R.id.progressbar
            ViewBindings.findChildViewById(rootView, R.id.progressbar) as ProgressBar? ?: return@run null
            missingId = R.id.regist
            val registLayout = ViewBindings.findChildViewById(rootView, R.id.regist) as LinearLayout? ?: return@run null
            missingId = R.id.reload_button
            val reloadButton = ViewBindings.findChildViewById(rootView, R.id.reload_button) as ImageView? ?: return@run null
            missingId = R.id.under_line_country_code
            val underLineCountryCode = ViewBindings.findChildViewById<View>(rootView, R.id.under_line_country_code) ?: return@run null
            missingId = R.id.under_line_password
            ViewBindings.findChildViewById<View>(rootView, R.id.under_line_password) ?: return@run null
            missingId = R.id.under_line_user_id
            ViewBindings.findChildViewById<View>(rootView, R.id.under_line_user_id) ?: return@run null
            missingId = R.id.user_id_image
            val userIdImage = ViewBindings.findChildViewById(rootView, R.id.user_id_image) as ImageView? ?: return@run null
            // The root is cast to ConstraintLayout, so a layout with a different root type throws
            // ClassCastException here.
            ActivityLoginBinding(
                rootView as ConstraintLayout,
                countryCodeLabel,
                countryEditText,
                faqLayout,
                forgetLayout,
                loginButton,
                passwordEditText,
                phoneEditText,
                progress,
                registLayout,
                reloadButton,
                underLineCountryCode,
                userIdImage
            )
        } ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        // Assigned before any observer or listener is registered, because onLoginTypeSelected
        // reads this lateinit field and would throw if it were unset.
        binding = safePack
        setContentView(rootView)
        val viewModel = loginViewModel

        // valueOf throws IllegalArgumentException when the stored string does not match a
        // LoginType constant name exactly.
        val loginType = LoginType.valueOf(viewModel.loginRepository.lastLoginType)
        val countryViewModel = this.countryViewModel
        // All visibility changes happen inside the LoginModeUpdater constructor, so creating it is
        // enough to apply the mode. The field only keeps a reference to it.
        modeUpdater = LoginModeUpdater(loginType, this, viewModel, safePack, countryViewModel)

        // The safe cast gives null when the fragment is absent or of another type, and then the
        // initial selection is skipped.
        val loginSwitchFragment =
            supportFragmentManager.findFragmentById(R.id.login_switch_fragment) as? LoginSwitchFragment
        loginSwitchFragment?.selectLoginType(loginType)

        // The same listener class serves both registLayout and faqLayout, and its second argument
        // (0 here, 1 below) selects the behaviour.
        safePack.registLayout.setOnClickListener(RegistFaqClickListener(this, 0))

        safePack.forgetLayout.setOnClickListener(ForgetCountryClickListener(this, 0))

        safePack.loginButton.setDebouncedClickListener(LoginButtonHandler(this))

        safePack.faqLayout.setOnClickListener(RegistFaqClickListener(this, 1))

        safePack.reloadButton.setDebouncedClickListener(ReloadClickHandler(this))

        // With no key listener the field accepts no typed input, so the country can only change
        // through the click listener set next.
        safePack.countryEditText.keyListener = null
        safePack.countryEditText.setOnClickListener(ForgetCountryClickListener(this, 1))

        // Every observer is tied to this activity's lifecycle, so values are delivered only while
        // it is started, and the observers are removed on destroy.
        viewModel.loginStatus.observe(this, LoginStatusHandler(this))
        viewModel.checkVersionStatus.observe(this, CheckVersionStatusHandler(this))
        // The binders are adapted through method references to their invoke functions.
        viewModel.phoneInputData.observe(this, LoginStateBinder(this)::invoke)
        viewModel.mailInputData.observe(this, LoginFieldsBinder(this)::invoke)
        viewModel.loading.observe(this, LoginButtonStateObserver(this))
        viewModel.dataForPhoneVerify.observe(this, PhoneVerifyNavigator(this))

        val dialogLiveData = countryViewModel.pickerLiveData
        dialogLiveData.observe(this, CountryPickerHandler(this))

        val countryNameLiveData = countryViewModel.countryNameLiveData
        countryNameLiveData.observe(this, CountryNameHandler(this))

        val countryMessageLiveData = countryViewModel.countryMessageLiveData
        countryMessageLiveData.observe(this, ShowMessageObserver(this))

        val loadingLiveData = countryViewModel.loadingLiveData
        loadingLiveData.observe(this, CountryLoadingHandler(this))

        val loginRepository = viewModel.loginRepository
        // Restores pending phone-verification data. All four stored values must be non-null; if
        // any is null, nothing is posted. The PhoneVerifyNavigator observer was registered above,
        // so the value reaches it once the activity is started.
        if (loginRepository.phoneVerifyActivityFlag) {
            val localPhoneNumber = loginRepository.phoneNumberInPhoneVerifyActivity
            val password = loginRepository.passwordInPhoneVerifyActivity
            val terminalId = loginRepository.terminalId
            val phoneVerifyActivityStatusMsg = loginRepository.phoneVerifyActivityStatusMsg

            if (localPhoneNumber != null && password != null && terminalId != null && phoneVerifyActivityStatusMsg != null) {
                viewModel.dataForPhoneVerify.setValue(
                    SucceededLoginUseCase.DataForPhoneVerify(
                        localPhoneNumber,
                        password,
                        terminalId,
                        phoneVerifyActivityStatusMsg,
                    )
                )
            }
        }
        // Back presses send the whole task to the background instead of finishing this activity.
        onBackPressedDispatcher.addCallback(this) {
            moveTaskToBack(true)
        }
        // Defaults to false when the launching intent lacks the extra.
        shouldShowLoginDialog = intent.getBooleanExtra("should_show_login_dialog", false)
        // Called after all CountryViewModel observers are registered, so the picker, name, message
        // and loading handlers can receive its results.
        countryViewModel.initCountryCode(true)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A null intent or a missing extra both give false.
        shouldShowLoginDialog = intent?.getBooleanExtra("should_show_login_dialog", false) ?: false
        val inputPassword = intent?.getStringExtra("password") ?: ""
        // A missing or empty password extra leaves both input LiveData values untouched.
        if (inputPassword.isNotEmpty()) {
            val viewModel = loginViewModel
            val loginRepository = viewModel.loginRepository
            val loginType = LoginType.valueOf(loginRepository.lastLoginType)
            // Only LOGIN_TYPE_PHONE_VERIFY uses the stored phone number. Every other type,
            // including the email-link type, fills mailInputData with the stored email.
            if (loginType == LoginType.LOGIN_TYPE_PHONE_VERIFY) {
                val localPhone = loginRepository.localPhoneNumber
                viewModel.phoneInputData.setValue(
                    LoginViewModel.InputPhoneData(
                        localPhone,
                        inputPassword,
                    )
                )
            } else {
                val mail = loginRepository.email
                viewModel.mailInputData.setValue(
                    LoginViewModel.InputMailData(
                        mail,
                        inputPassword,
                    )
                )
            }
        }
    }

    var shouldShowLoginDialog = false

    /**
     * The version check runs on every resume, not just on the first start.
     */
    override fun onResume() {
        super.onResume()
        val viewModel = loginViewModel
        val packageManager = viewModel.context.packageManager
        val packageName = viewModel.context.packageName
        // The app's own versionName is parsed into codes that CheckVersionTask receives together
        // with the view model.
        val versionName: String = AppHelper.getPackageInfo(packageManager, packageName).versionName
        val versionCodes = AppHelper.parseVersion(versionName)
        // Launched in viewModelScope, so the task outlives a configuration change and is cancelled
        // when the LoginViewModel is cleared.
        viewModel.viewModelScope.launch(block = CheckVersionTask(viewModel, versionCodes))
    }

    /**
     * Builds a new updater to reapply visibility for the selected type, replacing the previous one
     * in modeUpdater, and clears the password field on each switch.
     */
    override fun onLoginTypeSelected(loginType: LoginType) {
        val viewModel = loginViewModel
        val countryViewModel = this.countryViewModel
        modeUpdater = LoginModeUpdater(loginType, this, viewModel, binding, countryViewModel)

        binding.run { passwordInput.setText("") }
    }

    /**
     * Set once in onCreate; read here and passed to every LoginModeUpdater.
     */
    lateinit var binding: ActivityLoginBinding
    /**
     * Null only before onCreate runs; afterwards it holds the most recently applied mode.
     */
    var modeUpdater: LoginModeUpdater? = null

    /**
     * Does all its work in init, setting view visibility and the user-id icon from loginType. The
     * constructor parameters are kept as properties.
     */
    class LoginModeUpdater(
        val loginType: LoginType,
        val activity: LoginActivity,
        val viewModel: LoginViewModel,
        val binding: ActivityLoginBinding,
        val countryViewModel: CountryViewModel
    ) {

        init {
            val localCountryTextEdit = binding.countryEditText
            val editCountryCode = binding.countryCodeLabel
            val countryCodeLine = binding.underLineCountryCode
            val label = binding.userIdImage
            val update = binding.reloadButton

            val localPhoneEditText = binding.phoneEditText
            // Any LoginType other than the two handled falls into the empty branch, which leaves
            // the current visibility and icon unchanged.
            when (loginType) {
                // Email-link mode hides the phone field, reload button and all three country
                // widgets, shows the mail fragment's email field and switches the icon to an
                // envelope.
                LoginType.LOGIN_TYPE_EMAIL_LINK -> {
                    localPhoneEditText.visibility = View.GONE
                    update.visibility = View.GONE

                    // When the mail fragment cannot be found, the email field's visibility is left
                    // as it was.
                    val mailEditFragment = activity.mailEditFragment
                    mailEditFragment?.setEmailVisibility(View.VISIBLE)

                    label.setImageDrawable(
                        activity.resources.getDrawable(
                            R.drawable.envelope_solid,
                            null
                        )
                    )
                    countryCodeLine.visibility = View.GONE
                    editCountryCode.visibility = View.GONE
                    localCountryTextEdit.visibility = View.GONE
                }

                // Phone mode reverses the email-link branch: it hides the mail fragment's email
                // field, shows the phone, reload and country views and sets the phone icon.
                LoginType.LOGIN_TYPE_PHONE_VERIFY -> {
                    val mailEditFragment = activity.mailEditFragment
                    mailEditFragment?.setEmailVisibility(View.GONE)

                    localPhoneEditText.visibility = View.VISIBLE
                    update.visibility = View.VISIBLE

                    label.setImageDrawable(activity.resources.getDrawable(R.drawable.phone, null))
                    countryCodeLine.visibility = View.VISIBLE
                    editCountryCode.visibility = View.VISIBLE
                    localCountryTextEdit.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
    }

    /**
     * Scoped to the same viewModelStore as loginViewModel, so repeated reads return one
     * CountryViewModel for this activity.
     */
    val countryViewModelDelegate = ViewModelLazy(CountryViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })
    val countryViewModel: CountryViewModel get() = countryViewModelDelegate.value

    /**
     * Looked up again on each access. It is null when no fragment with this id is attached or when
     * that fragment is not a MailEditFragment.
     */
    val mailEditFragment: MailEditFragment?
        get() = supportFragmentManager.findFragmentById(R.id.mail_edit_fragment) as? MailEditFragment

    companion object {
        const val INITIAL_STATE = 0
    }
}
