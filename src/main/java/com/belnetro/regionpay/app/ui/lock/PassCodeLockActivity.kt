/*
 * Runs a four-digit passcode screen in two modes chosen by the "unlock" intent extra: checking an
 * entry against the saved code, or setting a new code by entering it twice. Digit and delete taps
 * flow through onClick, which builds the passCode string, lights the four dot images through
 * updateDots, and acts once four characters are held. In unlock mode a biometric prompt is also
 * offered shortly after creation when the device reports strong biometrics. Success in either mode
 * sets AppLockState.state to 4 and finishes, after the activity set it to 3 on creation.
 */
package com.belnetro.regionpay.app.ui.lock

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import applock.AppLockState
import com.Belnetro.Regionpay.R
import androidx.viewbinding.ViewBindings
import com.Belnetro.Regionpay.databinding.ActivityPassCodeLockBinding
import app.ui.DialogActionListener
import app.ui.terms.AppHelper
import passcode.BackPressedCallback
import passcode.BiometricCallback
import passcode.PassCodeDialogListener
import preference.PreferenceHelper

class PassCodeLockActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityPassCodeLockBinding
    /**
     * Read lazily from the launching intent; a missing extra means set-up mode.
     */
    val isUnlockMode: Boolean by lazy { intent.getBooleanExtra("unlock", false) }
    /**
     * Digits typed in the current round; cleared when a first entry is stored or a confirmation
     * fails.
     */
    var passCode = ""
    /**
     * Empty while the first entry of set-up mode is awaited; holds that entry during confirmation.
     */
    var firstPassCode = ""
    /**
     * Confirmation attempt number, compared to maxCount: the first mismatch raises it from 1 to 2
     * and allows a retry, the second (2 is not below 2) discards the first entry and starts over.
     */
    var count = 1
    val maxCount = 2
    /**
     * Main-thread handler for the delayed biometric prompt and the delayed close after a code is
     * saved.
     */
    val handler = Handler(Looper.getMainLooper())


    // Held by this screen alone, so a finished lock screen is not kept alive through it.
    var biometricPrompt : BiometricPrompt? = null

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLockState.state = 3
        // Makes set-up always begin by asking for the first entry.
        firstPassCode = ""

        // Inflated without a parent; the views are then looked up one by one and handed to the
        // binding constructor instead of using the binding's own inflate call.
        val view = layoutInflater.inflate(R.layout.activity_pass_code_lock, null, false)

        // Looks up a required child of the inflated layout, failing like a generated view binding
        fun <T : View> requireChild(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return ViewBindings.findChildViewById(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        val backLayout: LinearLayout = requireChild(R.id.back)
        val code1: ImageView = requireChild(R.id.code1)
        val code2: ImageView = requireChild(R.id.code2)
        val code3: ImageView = requireChild(R.id.code3)
        val code4: ImageView = requireChild(R.id.code4)
        // The guidelines are not kept, only checked to exist, so a layout missing them fails here.
        requireChild<Guideline>(R.id.guideline1)
        requireChild<Guideline>(R.id.guideline2)
        val inputCode0: Button = requireChild(R.id.input_code0)
        val inputCode1: Button = requireChild(R.id.input_code1)
        val inputCode2: Button = requireChild(R.id.input_code2)
        val inputCode3: Button = requireChild(R.id.input_code3)
        val inputCode4: Button = requireChild(R.id.input_code4)
        val inputCode5: Button = requireChild(R.id.input_code5)
        val inputCode6: Button = requireChild(R.id.input_code6)
        val inputCode7: Button = requireChild(R.id.input_code7)
        val inputCode8: Button = requireChild(R.id.input_code8)
        val inputCode9: Button = requireChild(R.id.input_code9)
        val inputCodeBack: Button = requireChild(R.id.input_code_back)
        val inputPassCodeLabel: TextView = requireChild(R.id.input_pass_code_label)

        binding = ActivityPassCodeLockBinding(
            view as ConstraintLayout, backLayout,
            code1, code2, code3, code4,
            inputCode0, inputCode1, inputCode2, inputCode3, inputCode4,
            inputCode5, inputCode6, inputCode7, inputCode8, inputCode9,
            inputCodeBack, inputPassCodeLabel
        )
        binding.inputPassCodeLabel.text = getString(R.string.enter_passcode_message)
        setContentView(binding.root)

        // One listener, this activity, serves the back area and all eleven keypad buttons; onClick
        // tells them apart by id.
        binding.backLayout.setOnClickListener(this)
        binding.inputCode0.setOnClickListener(this)
        binding.inputCode1.setOnClickListener(this)
        binding.inputCode2.setOnClickListener(this)
        binding.inputCode3.setOnClickListener(this)
        binding.inputCode4.setOnClickListener(this)
        binding.inputCode5.setOnClickListener(this)
        binding.inputCode6.setOnClickListener(this)
        binding.inputCode7.setOnClickListener(this)
        binding.inputCode8.setOnClickListener(this)
        binding.inputCode9.setOnClickListener(this)
        binding.inputCodeBack.setOnClickListener(this)

        if (isUnlockMode) {
            // Hidden so the back area cannot be tapped in unlock mode.
            binding.backLayout.visibility = View.GONE
        }
        // System back is handled by BackPressedCallback, and taps on the back area reach it too
        // through the dispatcher.
        onBackPressedDispatcher.addCallback(this, onBackPressed = BackPressedCallback(this))

        if (isUnlockMode) {
            val biometricManager = BiometricManager.from(this)
            // The prompt is only built when strong biometrics are available; otherwise only the
            // keypad unlocks.
            val canAuth = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            if (canAuth == BiometricManager.BIOMETRIC_SUCCESS) {
                val executor = ContextCompat.getMainExecutor(applicationContext)
                val callback = BiometricCallback(this, this)
                biometricPrompt = BiometricPrompt(this, executor, callback)

                // Shown 300 ms after creation rather than at once.
                handler.postDelayed(
                    {
                        showBiometricLogin()
                    },
                    300L
                )
            }
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.back) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            when (view.id) {
                R.id.input_code0, R.id.input_code1, R.id.input_code2, R.id.input_code3, R.id.input_code4, R.id.input_code5, R.id.input_code6, R.id.input_code7, R.id.input_code8, R.id.input_code9 -> {
                    // The button's tag is appended as text; a button without a tag adds nothing.
                    passCode += view.tag ?: ""
                }
                R.id.input_code_back -> {
                    // Drops the last character; on an empty string the end index is clamped to 0,
                    // so it stays empty.
                    passCode = passCode.substring(0, (passCode.length - 1).coerceAtLeast(0))
                }
            }
            val length = passCode.length
            // Beyond four characters, taps still change passCode but update no dots and run no
            // check.
            if (length > 4) return
            if (length < 4) {
                // Lights one dot per character, e.g. length 2 gives true, true, false, false.
                updateDots((0..3).map { it < length })
                return
            }
            updateDots(listOf(true, true, true, true))

            if (isUnlockMode) {
                // Compared with the saved preference string; with nothing saved the lookup gives
                // null, which never equals passCode.
                if (passCode == PreferenceHelper.preferences(this).getString("KEY_PASS_CODE_LOCK_NUMBER", null)) {
                    AppLockState.state = 4
                    finish()
                } else {
                    // passCode is not cleared here; the dialog's listener gets the activity and
                    // the value 0.
                    AlertDialog.Builder(this).apply {
                        setMessage(getString(R.string.passcode_wrong))
                        setPositiveButton(getString(R.string.ok),
                            PassCodeDialogListener(this@PassCodeLockActivity, 0))
                        setCancelable(false)
                    }.show()
                }
            } else if (firstPassCode.isEmpty()) {
                // The first entry is kept and the keypad reset so the same four dots can take the
                // confirmation.
                firstPassCode = passCode
                passCode = ""
                count = 1
                updateDots((0..3).map { false })
                binding.inputPassCodeLabel.text = getString(R.string.security_confirm_message)
            } else {
                if (firstPassCode == passCode) {
                    // apply updates the preferences in memory at once and writes them to disk
                    // asynchronously while the dialog shows.
                    PreferenceHelper.preferences(this).edit().putString("KEY_PASS_CODE_LOCK_NUMBER", passCode).apply()
                    val dialog = AlertDialog.Builder(this).apply {
                        setMessage(getString(R.string.security_set))
                        setPositiveButton(getString(R.string.ok),
                            DialogActionListener(3, this@PassCodeLockActivity))
                        setCancelable(false)
                    }.show()
                    // Closes the dialog and the screen after 3000 ms; this timer runs whether or
                    // not OK is pressed.
                    handler.postDelayed({
                        dialog.dismiss()
                        AppLockState.state = 4
                        finish()
                    }, 3000)
                } else {
                    passCode = ""
                    if (count < maxCount) {
                        this.count++
                        updateDots((0..3).map { false })
                        AppHelper.showMessage(this, getString(R.string.security_confirm_retry))
                    } else {
                        // After the last allowed mismatch, set-up restarts from the first entry
                        // with the label and counter reset.
                        firstPassCode = ""
                        this.count = 1
                        binding.inputPassCodeLabel.text = getString(R.string.enter_passcode_message)
                        AlertDialog.Builder(this).apply {
                            setMessage(getText(R.string.security_confirm_ng))
                            setPositiveButton(getString(R.string.ok),
                                PassCodeDialogListener(this@PassCodeLockActivity, 1))
                            setCancelable(false)
                        }.show()
                    }
                }
            }
        }
    }

    /**
     * Expects at least four entries; each true dot is drawn at alpha 0.8, each false one at 0.4.
     */
    fun updateDots(dots: List<Boolean>) {
        binding.code1.alpha = if (dots[0]) 0.8f else 0.4f
        binding.code2.alpha = if (dots[1]) 0.8f else 0.4f
        binding.code3.alpha = if (dots[2]) 0.8f else 0.4f
        binding.code4.alpha = if (dots[3]) 0.8f else 0.4f
    }

    private fun showBiometricLogin() {
        // Offers weak biometrics with a cancel button as the negative action; results go to the
        // BiometricCallback given when the prompt was built.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometric_prompt_title))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            .setNegativeButtonText(getString(R.string.cancel_title))
            .build()
        // Skips the call when no prompt was built.
        biometricPrompt?.authenticate(promptInfo)
    }
}
