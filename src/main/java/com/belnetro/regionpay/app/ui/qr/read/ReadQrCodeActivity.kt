/*
 * Scans a QR code with the camera and hands the decoded shop code to the payment screen.
 * createIntent packs the region, colour and display extras, and onDetectQRCode copies them
 * unchanged into the PaymentActivity intent along with the shop code. onCreate must run first,
 * because it binds the layout by hand and builds the scanner that onResume and the permission
 * callback start. CameraPermissionHelper.permissionPending is shared state that stops onResume
 * from checking or requesting the camera permission again while a request is in flight.
 */
package com.belnetro.regionpay.app.ui.qr.read

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.ui.payment.input.PaymentActivity
import app.ui.lock.PassCodeGateActivity
import app.ui.CameraPermissionHelper
import app.ui.terms.BarcodeScanner
import androidx.viewbinding.ViewBindings
import com.Belnetro.Regionpay.databinding.ActivityReadQrCodeBinding
import intextra.IntExtraDelegate
import stringextra.StringExtraDelegate
import backpress.BackPressCallback

class ReadQrCodeActivity : PassCodeGateActivity() {
    private val colorCode: String by StringExtraDelegate()
    private val regionId: Int by IntExtraDelegate()
    private val paySound: String by StringExtraDelegate()
    private val payName: String by StringExtraDelegate()
    private val backImage: String by StringExtraDelegate()

    private lateinit var binding: ActivityReadQrCodeBinding
    private lateinit var qrCodeScanner: BarcodeScanner

    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // Permission granted, proceed with your QR scanning logic
                CameraPermissionHelper.permissionPending = false
                // The result arrives after onCreate, so qrCodeScanner is already initialized here.
                qrCodeScanner.startCamera()
            } else {
                // A denial only clears the flag, so the next onResume checks the permission again.
                CameraPermissionHelper.permissionPending = false
            }
        }

    companion object IntentFactory {
        fun createIntent(
            context: Context,
            regionId: Int,
            colorCode: String,
            paySound: String,
            payName: String,
            backImage: String
        ): Intent {
            return Intent(context, ReadQrCodeActivity::class.java).apply {
                putExtra("colorCode", colorCode)
                putExtra("regionId", regionId)
                putExtra("paySound", paySound)
                putExtra("payName", payName)
                putExtra("backImage", backImage)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_read_qr_code, null, false)
        // Tracks which lookup is in progress, so the exception below can name the view that was
        // not found.
        var missingId = R.id.qr_read
        val qrRead = ViewBindings.findChildViewById(view, R.id.qr_read) as PreviewView?
        if (qrRead != null) {
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
            if (toolbar != null) {
                val layout = view as ConstraintLayout
                binding = ActivityReadQrCodeBinding(layout, qrRead, toolbar)
                setContentView(layout)

                // The extra is expected without a leading hash; for example "1E88E5" becomes
                // "#1E88E5". Color.parseColor throws IllegalArgumentException on text it cannot
                // parse.
                binding.toolbar.setBackgroundColor(Color.parseColor("#$colorCode"))

                // onDetectQRCode is passed to the scanner as its callback.
                qrCodeScanner = BarcodeScanner(this, binding.qrRead, ::onDetectQRCode)
                onBackPressedDispatcher.addCallback(onBackPressed = BackPressCallback(this))
                return
            }
        }
        // Reached when either qr_read or toolbar is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    public override fun onResume() {
        super.onResume()
        if (!CameraPermissionHelper.permissionPending) {
            CameraPermissionHelper.permissionPending = true
            // The launch below goes through the helper's reference, so it must be assigned first.
            CameraPermissionHelper.requestPermissionLauncher = requestPermissionLauncher
            // For example, with the permission already held, granted stays true and the camera
            // starts at once. Otherwise the system dialog opens, and the launcher callback starts
            // the camera later.
            var granted = true
            if (ContextCompat.checkSelfPermission(applicationContext, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                CameraPermissionHelper.permissionPending = false
            } else {
                CameraPermissionHelper.requestPermissionLauncher.launch("android.permission.CAMERA")
                granted = false
            }
            if (granted) {
                CameraPermissionHelper.permissionPending = false
                qrCodeScanner.startCamera()
            }
        }
        Log.d("RegionPAY", "onResume: Camera onResume")
    }

    public override fun onPause() {
        super.onPause()
        Log.d("RegionPAY", "Pause: Camera pause")
    }

    // Stops the camera and opens the payment screen for the scanned shop code.
    private fun onDetectQRCode(shopCode: String) {
        // Unbinds all camera use cases before leaving, so the camera is released.
        qrCodeScanner.processCameraProvider.unbindAll()
        val intent = Intent(this, PaymentActivity::class.java).apply {
            putExtra("colorCode", colorCode)
            putExtra("regionId", regionId)
            putExtra("shopCode", shopCode)
            putExtra("paySound", paySound)
            putExtra("payName", payName)
            putExtra("backImage", backImage)
        }
        startActivity(intent)
        // Finishing removes the scanner from the back stack, so backing out of PaymentActivity
        // does not return to it.
        finish()
    }
}
