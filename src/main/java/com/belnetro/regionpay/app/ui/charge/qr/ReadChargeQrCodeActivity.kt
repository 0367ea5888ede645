/*
 * Scans a charge QR code with the camera, hands the decoded text to ChargeViewModel for
 * confirmation, and routes the answer. The region id and colors come from the extras that
 * IntentBuilder packs. onResume requests the camera through a pending flag kept in the shared
 * CameraPermissionHelper, then starts the scanner. The chargeCodeState observer shows or hides the
 * progress overlay, then opens the confirm screen, shows a dialog, or opens registration or login.
 * onCreate must set binding and qrCodeScanner before onResume uses them.
 */
package com.belnetro.regionpay.app.ui.charge.qr

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ui.charge.ChargeViewModel
import com.belnetro.regionpay.app.ui.chargecodeconfirm.ChargeCodeConfirmActivity
import com.belnetro.regionpay.app.ui.login.LoginActivity
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity
import app.scan.ScanMethod
import app.ui.terms.BarcodeScanner
import app.ui.CameraPermissionHelper
import com.Belnetro.Regionpay.databinding.ActivityReadChargeQrCodeBinding
import app.main.ui.HiltBaseActivity

class ReadChargeQrCodeActivity  : HiltBaseActivity()  {

    /**
     * Packs four extras under the same keys that the lazy properties read back; "color_code" is
     * also the value of COLOR_CODE, which the footer lookup uses.
     */
    object IntentBuilder {
        @JvmStatic
        fun createIntent(
            context: Context,
            regionId: Int,
            colorCode: String?,
            payName: String?,
            backImage: String
        ): Intent {
            return Intent(context, ReadChargeQrCodeActivity::class.java).apply {
                putExtra("region_id", regionId)
                putExtra("color_code", colorCode)
                putExtra("pay_name", payName)
                putExtra("back_image", backImage)
            }
        }
    }

    private lateinit var binding: ActivityReadChargeQrCodeBinding

    private lateinit var qrCodeScanner: BarcodeScanner
    private val viewModelLazy = viewModels<ChargeViewModel>()

    /**
     * Each extra is read once, on first access; a missing region id becomes -1, and a missing
     * color falls back to "17BBEF", which gets a leading '#' before parsing.
     */
    val regionIdLazy by lazy { intent.getIntExtra("region_id", -1) }
    val colorCodeLazy by lazy { intent.getStringExtra("color_code") ?: "17BBEF" }
    val payNameLazy by lazy { intent.getStringExtra("pay_name") ?: "" }
    val backImageLazy by lazy { intent.getStringExtra("back_image") ?: "" }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. The pending flag is cleared whatever the answer; on denial the
     * camera stays off and the next onResume asks again.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            CameraPermissionHelper.permissionPending = false
            if (isGranted) {
                qrCodeScanner.startCamera()
            }
        }


    /**
     * The pending flag lives in the shared CameraPermissionHelper, so a call made while a request
     * is outstanding returns without doing anything; the launcher is also stored there.
     */
    private fun requestCameraPermission() {
        if (!CameraPermissionHelper.permissionPending) {
            // 권한 요청을 한번만 실행
            CameraPermissionHelper.permissionPending = true
            requestPermissionLauncher.let {
                CameraPermissionHelper.requestPermissionLauncher = it
                // With permission already held, the flag is cleared at once and the camera
                // restarts, which rebinds the use cases that a previous scan unbound.
                if (ContextCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // 이미 권한이 있는 경우 처리
                    CameraPermissionHelper.permissionPending = false
                    qrCodeScanner.startCamera()
                } else {
                    // 권한 요청
                    CameraPermissionHelper.requestPermissionLauncher
                        .launch(Manifest.permission.CAMERA)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bind the required child views of the layout
        val view = layoutInflater.inflate(R.layout.activity_read_charge_qr_code, null, false)
        // Builds the view binding by hand; each required child is looked up by id, and a missing
        // one throws NullPointerException naming the resource.
        val footer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.footer)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.footer))
        val inputCodeLabel = ViewBindings.findChildViewById<TextView>(view, R.id.input_code_label)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.input_code_label))
        val progress = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.progress)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress))
        // The progress bar is only checked for presence; the binding built below does not receive
        // it.
        ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progressbar))
        val qrRead = ViewBindings.findChildViewById<PreviewView>(view, R.id.qr_read)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.qr_read))
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        // Arguments must follow the binding constructor's order: root, footer, label, progress
        // overlay, preview, toolbar.
        binding = ActivityReadChargeQrCodeBinding(view as ConstraintLayout, footer, inputCodeLabel, progress, qrRead, toolbar)
        setContentView(binding.root)

        // Color.parseColor throws IllegalArgumentException if the extra is not a hex color string
        // such as "17BBEF".
        binding.toolbar.setBackgroundColor(Color.parseColor("#$colorCodeLazy"))

        // Each decoded code unbinds every camera use case first, so one scan yields a single
        // fetch; the camera stays off until the next onResume, or the OK of a rejection, starts it
        // again.
        qrCodeScanner = BarcodeScanner(this, binding.qrRead) { barCode ->
            qrCodeScanner.processCameraProvider.unbindAll()
            // The view model keeps the code it was given, and the success branch later reads it
            // back as lastChargeCode.
            viewModelLazy.value.fetchConfirmChargeCode(regionIdLazy, barCode, ScanMethod.QrCode)
        }

        // Tapping the manual-entry label just closes this screen and returns to the one that
        // opened it.
        binding.inputCodeLabel.setOnClickListener { finish() }

        viewModelLazy.value.chargeCodeState.observe(this) {
            when (it) {
                is Status.Loading -> {
                    binding.progress.visibility = View.VISIBLE
                }

                is Status.Success -> {
                    binding.progress.visibility = View.GONE
                    it.data?.let { resultData ->
                        resultData.chargeCodeResponse.run {
                            // An authCode of 2 or less counts as accepted. For example, 1 opens
                            // the confirm screen, while 3 shows statusMsg in a dialog whose OK
                            // restarts scanning.
                            if (authCode <= 2) {
                                // With a null region nothing is started and the camera stays
                                // unbound. lastChargeCode is asserted non-null, and a null
                                // chargePoint is passed as 0.
                                region?.let { region ->
                                    val intent = ChargeCodeConfirmActivity.IntentFactory.newIntent(
                                        this@ReadChargeQrCodeActivity,
                                        regionId = region.regionId,
                                        payName = region.payName,
                                        chargeCode = viewModelLazy.value.lastChargeCode!!,
                                        chargePoint = chargePoint ?: 0,
                                        backimage = region.backimage,
                                        colorCode = region.colorCode,
                                        readType = resultData.readType,
                                        time = resultData.chargeCodeResponse.pointEndTime
                                    )
                                    startActivity(intent)
                                }
                            } else {
                                // show error message; OK starts the camera again for the next code
                                AlertDialog.Builder(this@ReadChargeQrCodeActivity)
                                    .setMessage(statusMsg)
                                    .setPositiveButton(
                                        getString(R.string.ok)
                                    ) { dialog, _ -> dialog.dismiss(); qrCodeScanner.startCamera() }
                                    .setCancelable(false).show()
                            }
                        }

                    }
                }

                is Status.Error -> {
                    binding.progress.visibility = View.GONE
                    // show error message
                    val errorMessage = when (it.data) {
                        null -> it.error?.message
                        else -> it.data?.chargeCodeResponse?.statusMsg
                    }
                    // Unlike a rejected code, this dialog's OK closes the screen instead of
                    // restarting the camera.
                    errorMessage?.let { errorMsg ->
                        // Show error message box
                        AlertDialog.Builder(this)
                            .setMessage(errorMsg)
                            .setPositiveButton(
                                getString(R.string.ok)
                            ) { _, _ -> finish() }
                            .setCancelable(false).show()
                    }
                }

                is Status.GotoRegister -> {
                    // Registration and login open on top of this screen, which stays in the back
                    // stack.
                    binding.progress.visibility = View.GONE
                    val intent = Intent(this@ReadChargeQrCodeActivity, RegisterUserInfoActivity::class.java)
                    startActivity(intent)
                }

                is Status.GotoLogin -> {
                    binding.progress.visibility = View.GONE
                    val intent = Intent(this@ReadChargeQrCodeActivity, LoginActivity::class.java)
                    startActivity(intent)
                }

                else -> {}
            }
        }


        // The footer is tinted only when the extra is present; unlike the toolbar, there is no
        // default color, so the layout's own background stays.
        intent.getStringExtra(COLOR_CODE)?.let { color ->
            val colorInt = Color.parseColor("#${color}")
            binding.footer.setBackgroundColor(colorInt)
        }
        // Back presses go through the dispatcher and simply finish the activity.
        onBackPressedDispatcher.addCallback { finish() }
    }

    override fun onPause() {
        // Only logs; the camera is not unbound here.
        super.onPause()
        Log.d("RegionPAY", "Pause: Camera pause")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so scanning restarts after returning from the confirm, login or
        // registration screens.
        requestCameraPermission()
        Log.d("RegionPAY", "onResume: Camera onResume")
    }

    /** Button of a dialog shown over this screen (DialogActionListener kind 2): closes the screen. */
    fun onDialogButtonClicked() {
        finish()
    }

    companion object {
        /**
         * Same string as the "color_code" key written by IntentBuilder.
         */
        const val COLOR_CODE: String = "color_code"
    }
}
