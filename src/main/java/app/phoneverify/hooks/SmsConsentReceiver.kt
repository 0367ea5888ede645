/*
 * Receives SMS Retriever broadcasts for the phone verification screen. When a message is
 * retrieved, it hands the consent intent to the activity's result launcher so the user can approve
 * sharing the SMS. Timeouts are only logged.
 */
package app.phoneverify.hooks

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * SmsRetrieverから取得したコードの自動入力のためのBroadcastReceiverです
 */
class SmsConsentReceiver(private val activity: PhoneVerifyActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Ignores any broadcast that is not an SMS-retrieved action carrying extras.
        if (intent == null || SmsRetriever.SMS_RETRIEVED_ACTION != intent.action || intent.extras == null) {
            return
        }
        val extras = intent.extras
        val extraStatus = extras?.get(SmsRetriever.EXTRA_STATUS)
        // The status extra is cast to Status. Status codes other than success and timeout fall
        // through with no action.
        when ((extraStatus as Status).statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val consentIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                try {
                    // The activity's resultLauncher must already be registered before this runs.
                    // If no activity can handle the consent intent, the error is logged instead of
                    // thrown.
                    activity.resultLauncher.launch(consentIntent)
                } catch (exception: ActivityNotFoundException) {
                    Log.e("Error", "smsReceiver result activity not found ")
                }
            }
            CommonStatusCodes.TIMEOUT -> {
                // タイムアウト
                Log.d("RegionPAY", "timeout")
            }
        }
    }
}
