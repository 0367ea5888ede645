package com.belnetro.regionpay.app.pay

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.CameraPermissionHelper
import com.belnetro.regionpay.app.Phone
import com.belnetro.regionpay.app.StandIn
import com.belnetro.regionpay.app.StandIn.Companion.app
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Logs in, starts the app from the launcher and taps the region on the main screen: the region's my page. */
fun StandIn.myPage(payName: String = "みどりペイ"): Activity {
    CameraPermissionHelper.permissionPending = false // app statics outlive a test; a new process has no request pending
    logIn()
    val main = Phone.open(Phone.launcherIntent())
    val list = main.find<RecyclerView>()
    Phone.settle({ list.childCount > 0 })
    (0 until list.childCount).map { list.getChildAt(it) }.first { payName in it.texts() }.performClick()
    val myPage = next(main)
    allow(myPage, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    Phone.settle({ myPage.view<View>("display_qr_code").isEnabled })
    return myPage
}

/** Puts a QR code of the text in front of the camera stand-in. */
fun showQr(text: String) {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
    val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until 240) for (y in 0 until 240) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
    val file = File.createTempFile("camera", ".png").apply { deleteOnExit() }
    ImageIO.write(image, "png", file)
    System.setProperty("regionpay.camera.image", file.path)
}

/** Answers the screen's permission request as a user who allows it. */
fun allow(screen: Activity, vararg permissions: String) {
    val request = shadowOf(screen).lastRequestedPermission
    assertEquals(permissions.toList(), request.requestedPermissions.toList())
    skipSystemDialogs(screen)
    shadowOf(app()).grantPermissions(*permissions)
    screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(permissions.size))
}

/** Drops the system's permission dialogs the screen started. */
fun skipSystemDialogs(screen: Activity) {
    while (shadowOf(screen).peekNextStartedActivity()?.let { it.component == null } == true) shadowOf(screen).nextStartedActivity
}

/** The app screen the given one started last. */
fun next(from: Activity): Activity {
    skipSystemDialogs(from)
    return Phone.next(from)!!
}

/** Lets the camera deliver a frame and the scan's request come back. */
fun scan(until: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!until() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Phone.settle(until, 100)
    }
}

fun <T : View> Activity.view(name: String): T =
    findViewById(resources.getIdentifier(name, "id", packageName))

inline fun <reified T : View> Activity.find(): T = T::class.java.cast(window.decorView.find(T::class.java))

fun View.find(type: Class<*>): View? {
    if (type.isInstance(this)) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(type)?.let { return it }
    return null
}

/** The texts of the visible text views under this view. */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The texts of the dialog shown last (empty when none is showing). */
fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.texts() ?: emptyList()

/** Taps the button of the dialog shown last that reads [label]. */
fun tapDialog(label: String) {
    val dialog = ShadowDialog.getLatestDialog()
    var button: View? = null
    fun walk(v: View) { if (v is Button && v.text.toString() == label) button = v else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
    walk(dialog.window!!.decorView)
    button!!.performClick()
    Phone.settle()
}

/** Whether the screen has started another app screen. */
fun opened(screen: Activity): Boolean {
    skipSystemDialogs(screen)
    return shadowOf(screen).peekNextStartedActivity() != null
}
