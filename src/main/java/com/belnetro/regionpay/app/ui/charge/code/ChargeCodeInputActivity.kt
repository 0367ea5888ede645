/*
 * Runs a screen where the user enters a charge code across four fields, capped at five characters
 * each, and then routes on the view model's charge-code result. onCreate inflates the layout,
 * checks that the required child views exist, builds the binding, and attaches listeners and a
 * separate text watcher to each field. It then observes chargeCodeState. A loading state shows the
 * progress overlay. A success state shows either a dialog or the confirm screen. An error shows a
 * message, and the register and login states open those screens. Intent extras supply the name,
 * background image and accent colour.
 */
package com.belnetro.regionpay.app.ui.charge.code

import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isGone
import androidx.core.view.isVisible
import android.content.Intent
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Button
import com.Belnetro.Regionpay.R
import app.charge.watcher.BaseInjectActivity
import app.charge.watcher.ChargeCodeTextWatcher
import app.charge.watcher.CodeFocusAdvanceWatcher
import app.charge.watcher.CodeFocusWatcher
import app.charge.watcher.CodeLengthWatcher
import app.charge.watcher.NoOpDialogClickListener
import app.charge.watcher.ViewClickListener
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ui.charge.ChargeViewModel
import com.belnetro.regionpay.app.ui.chargecodeconfirm.ChargeCodeConfirmActivity
import app.ui.hilt.ClickActionListener
import com.belnetro.regionpay.app.ui.login.LoginActivity
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity
import app.ui.terms.AppHelper
import com.belnetro.regionpay.app.ext.AutoFitEditText
import com.Belnetro.Regionpay.databinding.ActivityChargeCodeBinding
import androidx.viewbinding.ViewBindings

class ChargeCodeInputActivity : BaseInjectActivity() {

    lateinit var binding: ActivityChargeCodeBinding
    val chargeViewModel: ChargeViewModel by viewModels()
    /**
     * The value is -1 when the extra is absent. Being lazy, the intent is read on first use, not
     * at construction.
     */
    val regionId by lazy { intent.getIntExtra("region_id", -1) }
    private val colorCode by lazy { intent.getStringExtra("color_code") ?: "17BBEF" }
    private val payName by lazy { intent.getStringExtra("pay_name") ?: "" }
    private val backImage by lazy { intent.getStringExtra("back_image") ?: "" }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, because setContentView makes it the window
        // content below.
        val view = layoutInflater.inflate(R.layout.activity_charge_code_input, null, false)

        // Looks up a required child view; the first one missing fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val back = requireChild<ImageView>(R.id.back)
        val backImageView = requireChild<ImageView>(R.id.back_image)
        val code1 = requireChild<AutoFitEditText>(R.id.code1)
        val code2 = requireChild<AutoFitEditText>(R.id.code2)
        val code3 = requireChild<AutoFitEditText>(R.id.code3)
        val code4 = requireChild<AutoFitEditText>(R.id.code4)
        val confirmButton = requireChild<Button>(R.id.confirm_button)
        // Guidelines, the input container, the label and the progress bar are only checked for
        // presence, since the binding constructor does not take them.
        requireChild<Guideline>(R.id.guideline)
        requireChild<Guideline>(R.id.image_guideline)
        requireChild<ConstraintLayout>(R.id.input)
        requireChild<TextView>(R.id.input_charge_code_label)
        val inputUi = requireChild<ConstraintLayout>(R.id.input_ui)
        val payNameView = requireChild<TextView>(R.id.pay_name)
        val progress = requireChild<ConstraintLayout>(R.id.progress)
        requireChild<ProgressBar>(R.id.progressbar)
        // The cast requires the layout's root to be a ConstraintLayout, otherwise a
        // ClassCastException is thrown.
        binding = ActivityChargeCodeBinding(
            view as ConstraintLayout,
            back,
            backImageView,
            code1,
            code2,
            code3,
            code4,
            confirmButton,
            inputUi,
            payNameView,
            progress
        )
        setContentView(binding.root)

        binding.confirmButton.setOnClickListener(ClickActionListener(2, this))
        binding.back.setOnClickListener(ViewClickListener(0, this))
        // Assigning filters replaces any filters the layout declared, so five characters is the
        // only limit on each field.
        binding.code1.filters = arrayOf<InputFilter>(LengthFilter(5))
        binding.code2.filters = arrayOf<InputFilter>(LengthFilter(5))
        binding.code3.filters = arrayOf<InputFilter>(LengthFilter(5))
        binding.code4.filters = arrayOf<InputFilter>(LengthFilter(5))
        // Each field gets a different watcher class, each given this activity.
        binding.code1.addTextChangedListener(CodeLengthWatcher(this))
        binding.code2.addTextChangedListener(CodeFocusWatcher(this))
        binding.code3.addTextChangedListener(CodeFocusAdvanceWatcher(this))
        binding.code4.addTextChangedListener(ChargeCodeTextWatcher(this))

        binding.payName.text = payName
        AppHelper.loadImageCropped(binding.root, backImage, binding.backImage)
        // The observer is tied to this activity's lifecycle, so results arrive only while the
        // screen is active.
        chargeViewModel.chargeCodeState.observe(this) {
            when (it) {
                is Status.Loading -> binding.progress.isVisible = true
                is Status.Success -> {
                    binding.progress.isGone = true
                    // The non-null assertion throws if a success state carries no data.
                    val response = it.data!!.chargeCodeResponse
                    // An authCode above 2, for example 3, shows the status message in a dialog
                    // that cannot be dismissed by tapping outside. Codes of 2 or lower continue to
                    // the confirm screen.
                    if (response.authCode > 2) {
                        AlertDialog.Builder(this).setMessage(response.statusMsg)
                            .setPositiveButton(getString(R.string.ok), NoOpDialogClickListener())
                            .setCancelable(false).create().show()
                    } else {
                        // A missing region ends handling silently, with the progress overlay
                        // already hidden.
                        val region = response.region ?: return@observe
                        // lastChargeCode must have been set by the view model before success, or
                        // the assertion throws. A null chargePoint is sent as 0, and the colour
                        // comes from this screen's extra, not the region.
                        val intent = ChargeCodeConfirmActivity.IntentFactory.newIntent(
                            this,
                            region.regionId,
                            region.payName,
                            chargeViewModel.lastChargeCode!!,
                            response.chargePoint ?: 0,
                            region.backimage,
                            colorCode,
                            it.data.readType,
                            it.data.chargeCodeResponse.pointEndTime
                        )
                        startActivity(intent)
                    }
                }
                is Status.Error -> {
                    binding.progress.isGone = true
                    // The cast throws if the error is not a Throwable. A null message shows
                    // nothing, leaving only the overlay hidden.
                    val message = (it.error as Throwable).message
                    if (message != null) {
                        AppHelper.showMessage(this, message)
                    }
                }
                is Status.GotoRegister -> {
                    binding.progress.isGone = true
                    val registerIntent = Intent(this, RegisterUserInfoActivity::class.java)
                    startActivity(registerIntent)
                }
                is Status.GotoLogin -> {
                    binding.progress.isGone = true
                    val loginIntent = Intent(this, LoginActivity::class.java)
                    startActivity(loginIntent)
                }
                else -> {
                    
                }
            }

        }
        // The default extra gives "#17BBEF". The same colour tints the input area's background and
        // the confirm button's text.
        val color = Color.parseColor("#${colorCode}")
        binding.inputUi.background.setTint(color)
        binding.confirmButton.setTextColor(color)
    }

}
