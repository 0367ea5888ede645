/*
 * Handles each charge status for ChargeCodeConfirmActivity by toggling the progress overlay and
 * choosing the next step. On success it either opens the completion screen with the activity's
 * extras and the returned point count, or shows the server message in a dialog. Errors show their
 * message, and the register and login statuses open those screens. Any other status is ignored and
 * leaves the overlay unchanged.
 */
package com.belnetro.regionpay.app.ui.chargecodeconfirm

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.ChargeCodeResponse
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ui.chargecodecomplete.ChargeCodeCompleteActivity
import com.belnetro.regionpay.app.ui.login.LoginActivity
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity
import app.ui.CameraPermissionClickListener
import app.ui.terms.AppHelper.showMessage

internal class StatusObserver(
    private val activity: ChargeCodeConfirmActivity
) : (Status<ChargeCodeResponse, Throwable>) -> Unit {
    override fun invoke(status: Status<ChargeCodeResponse, Throwable>) {
        when (status) {
            is Status.Loading -> {
                // プログレス表示
                activity.binding.progress.visibility = View.VISIBLE
            }

            is Status.Success -> {
                // プログレス非表示
                activity.binding.progress.visibility = View.GONE

                val result = status.data as ChargeCodeResponse

                // An authCode of 2 or less, such as 0 or 2, takes the completion path, while 3 and
                // above shows the dialog. If region is null, nothing more happens and the overlay
                // simply stays hidden.
                if(result.authCode <= 2){
                    result.region?.also {
                        val intent = Intent(activity, ChargeCodeCompleteActivity::class.java).apply {
                            putExtra("region_id", activity.regionId)
                            putExtra("pay_name", activity.payName)
                            // The completion screen gets the point count from the response rather
                            // than from this screen's extra, and a null count is sent as 0.
                            putExtra("charge_point", result.chargePoint ?: 0)
                            putExtra("backimage", activity.backimage)
                            putExtra("color_code", activity.colorCode)
                        }
                        activity.startActivity(intent)
                        // finish removes this screen, so pressing back on the completion screen
                        // does not return here.
                        activity.finish()
                    }
                } else {
                    // エラーを表示
                    val alert = AlertDialog.Builder(activity)
                        .setMessage(result.statusMsg)
                        .setPositiveButton(
                            activity.getString(R.string.ok),
                            CameraPermissionClickListener(2)
                        )
                        .setCancelable(false)
                        .create()
                    // Because the dialog is not cancelable, back presses and outside touches do
                    // not close it; only its OK button can.
                    alert.show()
                }
            }

            is Status.Error -> {
                // Nothing is shown when the error or its message is null, but the overlay is still
                // hidden.
                activity.binding.progress.visibility = View.GONE

                // エラーを表示
                status.error?.message?.let { msg ->
                    showMessage(activity, msg)
                }
            }

            is Status.GotoRegister -> {
                // プログレス非表示
                activity.binding.progress.visibility = View.GONE
                val intent = Intent(activity, RegisterUserInfoActivity::class.java)
                // This activity is not finished, so it stays beneath the registration screen on
                // the back stack.
                activity.startActivity(intent)
            }

            is Status.GotoLogin -> {
                // プログレス非表示
                activity.binding.progress.visibility = View.GONE
                val intent = Intent(activity, LoginActivity::class.java)
                // As with registration, this screen stays beneath the login screen on the back
                // stack.
                activity.startActivity(intent)
            }

            else -> {}
        }
    }
}
