/*
 * Shows a verification screen with six code fields for a phone number, password, terminal id and
 * status message that arrive as intent extras. Input handling is passed to hook objects that each
 * receive this activity. onCreate binds the layout by hand, attaches text watchers that move focus
 * from one field to the next, and observes the view model's status and login-redirect LiveData. It
 * also copies the extras into the login repository. Between onResume and onPause, an SMS retrieval
 * receiver kept in the companion object is registered and the SmsRetriever client is started.
 */
package com.belnetro.regionpay.app.ui.phoneverify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBindings
import app.util.setDebouncedClickListener
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.ext.UnTouchableLayout
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.appbar.AppBarLayout
import com.Belnetro.Regionpay.databinding.ActivityPhoneVerifyBinding
import delegates.ExtraStringDelegate
import app.phoneverify.hooks.EnableSubmitOnInputWatcher
import app.phoneverify.hooks.HiltActivityBase
import app.phoneverify.hooks.LoginRedirectObserver
import app.phoneverify.hooks.MoveFocusToDigit2Watcher
import app.phoneverify.hooks.MoveFocusToDigit3Watcher
import app.phoneverify.hooks.MoveFocusToDigit4Watcher
import app.phoneverify.hooks.MoveFocusToDigit5Watcher
import app.phoneverify.hooks.MoveFocusToDigit6Watcher
import app.phoneverify.hooks.OtpBackspaceListener
import app.phoneverify.hooks.PinBackspaceListener
import app.phoneverify.hooks.SmsConsentReceiver
import app.phoneverify.hooks.SubmitVerifyCodeAction
import app.phoneverify.hooks.VerifyStatusObserver
import app.ui.lock.PassCodeGateActivity

class PhoneVerifyActivity : HiltActivityBase() {

    /**
     * createIntent puts its extras under keys equal to these property names.
     */
    val phoneNumber: String by ExtraStringDelegate()
    val password: String by ExtraStringDelegate()
    val terminalId: String by ExtraStringDelegate()
    private val statusMsg: String by ExtraStringDelegate()
    val viewModel by viewModels<PhoneVerifyViewModel>()
    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the activity starts; its result callback does nothing.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPhoneVerifyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root's layout params are set when setContentView
        // attaches it.
        val view = layoutInflater.inflate(R.layout.activity_phone_verify, null, false)

        // Every view of the layout must be present; the first missing one is reported by its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // app_bar, passcode_group and progressbar are only checked for presence; the binding does
        // not keep them.
        ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar) ?: missingView(R.id.app_bar)
        val code1 = ViewBindings.findChildViewById<EditText>(view, R.id.code1) ?: missingView(R.id.code1)
        val code2 = ViewBindings.findChildViewById<EditText>(view, R.id.code2) ?: missingView(R.id.code2)
        val code3 = ViewBindings.findChildViewById<EditText>(view, R.id.code3) ?: missingView(R.id.code3)
        val code4 = ViewBindings.findChildViewById<EditText>(view, R.id.code4) ?: missingView(R.id.code4)
        val code5 = ViewBindings.findChildViewById<EditText>(view, R.id.code5) ?: missingView(R.id.code5)
        val code6 = ViewBindings.findChildViewById<EditText>(view, R.id.code6) ?: missingView(R.id.code6)
        val desc = ViewBindings.findChildViewById<TextView>(view, R.id.desc) ?: missingView(R.id.desc)
        val loginButton = ViewBindings.findChildViewById<Button>(view, R.id.login_button) ?: missingView(R.id.login_button)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.passcode_group) ?: missingView(R.id.passcode_group)
        val progress = ViewBindings.findChildViewById<UnTouchableLayout>(view, R.id.progress) ?: missingView(R.id.progress)
        ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressbar) ?: missingView(R.id.progressbar)
        // The layout's root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        val root = view as ConstraintLayout
        binding = ActivityPhoneVerifyBinding(root, code1, code2, code3, code4, code5, code6, desc, loginButton, progress)
        setContentView(root)

        with(binding) {
            // The submit button starts disabled.
            loginButton.isEnabled = false
            desc.text = statusMsg
            loginButton.setDebouncedClickListener(SubmitVerifyCodeAction(this@PhoneVerifyActivity))
            code1.addTextChangedListener(MoveFocusToDigit2Watcher(this@PhoneVerifyActivity))
            code2.addTextChangedListener(MoveFocusToDigit3Watcher(this@PhoneVerifyActivity))
            // code1 gets no key listener. Fields 2 to 6 alternate between the two backspace
            // listener classes, and the index pairs them: code2 and code3 use 0, code4 and code5
            // use 1, code6 uses 2.
            code2.setOnKeyListener(OtpBackspaceListener(this@PhoneVerifyActivity, 0))
            code3.addTextChangedListener(MoveFocusToDigit4Watcher(this@PhoneVerifyActivity))
            code3.setOnKeyListener(PinBackspaceListener(this@PhoneVerifyActivity, 0))
            code4.addTextChangedListener(MoveFocusToDigit5Watcher(this@PhoneVerifyActivity))
            code4.setOnKeyListener(OtpBackspaceListener(this@PhoneVerifyActivity, 1))
            code5.addTextChangedListener(MoveFocusToDigit6Watcher(this@PhoneVerifyActivity))
            code5.setOnKeyListener(PinBackspaceListener(this@PhoneVerifyActivity, 1))
            code6.addTextChangedListener(EnableSubmitOnInputWatcher(this@PhoneVerifyActivity))
            code6.setOnKeyListener(OtpBackspaceListener(this@PhoneVerifyActivity, 2))
        }
        // Both observers are bound to this activity's lifecycle, so they get updates only while it
        // is started and are removed when it is destroyed.
        viewModel.statusLiveData.observe(this, Observer(VerifyStatusObserver(this)))
        viewModel.moveToLoginLiveData.observe(this, Observer(LoginRedirectObserver(this)))

        val loginRepository = viewModel.loginRepository
        // These values are written again on every onCreate, including after the activity is
        // recreated, and the flag is always set to true.
        loginRepository.putPhoneNumberInPhoneVerifyActivity(phoneNumber)
        loginRepository.putPasswordInPhoneVerifyActivity(password)
        loginRepository.putPhoneVerifyActivityFlag(true)
        loginRepository.putPhoneVerifyActivityStatusMsg(statusMsg)
        // The back callback is tied to this activity's lifecycle and is passed the activity
        // itself.
        onBackPressedDispatcher.addCallback(this, onBackPressed = OnBackPressedHandler(this))
    }

    override fun onResume() {
        super.onResume()
        // smsReceiver is shared by every instance; onPause clears it, so a fresh receiver is
        // normally built on each resume.
        if (smsReceiver == null) {
            smsReceiver = SmsConsentReceiver(this)
        }
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The registerReceiver overload that takes flags exists only from API 26. Play services
        // sends the broadcast from its own process, so the receiver is exported to senders that
        // hold SEND_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(smsReceiver, filter)
        }
        with(SmsRetriever.getClient(this)) {
            // The retriever is started again on every resume, matching the new registration; the
            // Task it returns is not observed.
            startSmsRetriever()
        }
    }

    /**
     * onPause has normally already unregistered and cleared the receiver, so the null check
     * prevents a second unregister, which would throw IllegalArgumentException.
     */
    override fun onDestroy() {
        super.onDestroy()
        smsReceiver?.let {
            unregisterReceiver(it)
        }
        smsReceiver = null
    }

    /**
     * Unregistering here pairs with the registration in onResume, so the receiver is live only
     * while the activity is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        smsReceiver?.let {
            unregisterReceiver(it)
        }
        smsReceiver = null
    }

    companion object {
        /**
         * The receiver lives in the companion object, not in a single activity instance.
         */
        var smsReceiver: BroadcastReceiver? = null

        /**
         * The context parameter is typed as PassCodeGateActivity, so only that activity can build
         * this intent.
         */
        fun createIntent(
            context: PassCodeGateActivity,
            phoneNumber: String,
            password: String,
            terminalId: String,
            statusMsg: String
        ): Intent {
            return Intent(
                context, PhoneVerifyActivity::class.java
            ).apply {
                putExtra("phoneNumber", phoneNumber)
                putExtra("password", password)
                putExtra("terminalId", terminalId)
                putExtra("statusMsg", statusMsg)
            }
        }
    }
}
