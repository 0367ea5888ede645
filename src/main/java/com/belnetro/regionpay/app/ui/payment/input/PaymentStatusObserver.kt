/*
 * Reacts to each payment Status emitted for PaymentActivity by toggling the activity's loading
 * view, routing to login or registration, or, on success, playing a payment sound and opening the
 * completion screen. The success path reads the confirmed amount from the activity's binding and
 * takes a sound file from the app's files directory under the region id, or else a bundled raw
 * resource. It sets the music and alarm streams to mid-range volume, stores the AudioManager and a
 * new MediaPlayer in SoundPlayer's shared fields, and starts playback asynchronously before
 * finishing the activity. Error statuses show a non-cancelable dialog whose buttons hand the
 * activity and a numeric code to the retry or plain dialog listeners.
 */
package com.belnetro.regionpay.app.ui.payment.input

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.PaymentCompleteItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.ui.login.LoginActivity
import com.belnetro.regionpay.app.ui.payment.complete.PaymentCompleteActivity
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity
import app.ui.payment.PaymentDialogClickListener
import app.ui.payment.PaymentRetryDialogClickListener
import app.ui.SoundCompletionListener
import app.ui.SoundPlayer
import java.io.File
import java.io.IOException

/**
 * Written as a function type, so it can be passed anywhere a function taking this Status and
 * returning Unit is expected; it keeps no state beyond the activity reference.
 */
class PaymentStatusObserver(val activity: PaymentActivity): (Status<PaymentCompleteItem, PaymentViewModel.PaymentError>) -> Unit {
    override fun invoke(paymentStatus: Status<PaymentCompleteItem, PaymentViewModel.PaymentError>) {
        when (paymentStatus) {
            is Status.Loading -> {
                // Only Loading shows the view; every other branch hides it first.
                activity.binding.loadingView.visibility = View.VISIBLE
            }
            is Status.GotoLogin -> {
                activity.binding.loadingView.visibility = View.GONE
                val loginIntent = Intent(activity, LoginActivity::class.java)
                // The payment activity is not finished here, so it stays on the back stack beneath
                // login; the same holds for the registration branch.
                activity.startActivity(loginIntent)
            }
            is Status.GotoRegister -> {
                activity.binding.loadingView.visibility = View.GONE
                val registerIntent = Intent(activity, RegisterUserInfoActivity::class.java)
                activity.startActivity(registerIntent)
            }
            is Status.Success -> {
                activity.binding.loadingView.visibility = View.GONE
                // The amount comes from the on-screen confirm text, not from paymentStatus.data;
                // if that text is not a plain integer (for example "1,000" or empty), the branch
                // returns here after hiding the loading view, with no sound and no navigation.
                val paidPoints = activity.binding.amountConfirmText.text.toString().toIntOrNull() ?: return

                val regionId = activity.regionId

                // 地域ごとの決済音ディレクトリを探し、無ければ既定の音を使う
                val soundRoot = File(activity.applicationContext.filesDir.path + File.separator + regionId)
                // An empty path stands for "no region sound directory found"; File("") lists as
                // null, so the bundled sound is chosen below.
                var soundDirectoryPath = ""
                if (soundRoot.exists() && soundRoot.listFiles() != null) {
                    if (soundRoot.listFiles()!!.isNotEmpty()) {
                        // Only the first subdirectory in the listing is used, and listFiles gives
                        // no ordering guarantee, so with several subdirectories the choice depends
                        // on the file system.
                        soundDirectoryPath = soundRoot.listFiles()!!.firstOrNull { it.isDirectory }?.path ?: ""
                    }
                }
                val soundDirectory = File(soundDirectoryPath)
                val soundUri = if (soundDirectory.listFiles() != null && soundDirectory.listFiles()!!.isNotEmpty()) {
                    Uri.fromFile(soundDirectory.listFiles()!!.first())
                } else {
                    Uri.Builder()
                        .scheme("android.resource")
                        .authority(activity.applicationContext.packageName)
                        .appendPath(R.raw.pay_sound.toString())
                        .build()
                }

                // Double-checked creation: the second null check inside the lock keeps two callers
                // from each creating and storing an instance.
                val soundPlayer = SoundPlayer.instance ?: synchronized(SoundPlayer.lock) {
                    SoundPlayer.instance ?: SoundPlayer().also { SoundPlayer.instance = it }
                }
                val applicationContext = activity.applicationContext
                val audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // 元の音量を保存し、再生時は最大と最小の中間の音量にする
                SoundPlayer.musicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
                SoundPlayer.alarmVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM).toFloat()
                val maxMusicVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
                val minMusicVolume = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC).toFloat() else 0f
                val maxAlarmVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM).toFloat()
                val minAlarmVolume = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) audioManager.getStreamMinVolume(AudioManager.STREAM_ALARM).toFloat() else 0f
                // Worked example: max 15 and min 0 give (15 + 0) / 2 = 7.5, truncated to 7; with
                // min 1 on Android P or later it gives 8. Before P the minimum is taken as 0. Flag
                // 0 shows no volume UI.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, ((maxMusicVolume + minMusicVolume) / 2).toInt(), 0)
                audioManager.setStreamVolume(AudioManager.STREAM_ALARM, ((maxAlarmVolume + minAlarmVolume) / 2).toInt(), 0)
                audioManager.mode = AudioManager.MODE_NORMAL
                // Forces output to the loudspeaker in normal mode.
                audioManager.isSpeakerphoneOn = true
                SoundPlayer.audioManager = audioManager
                val mediaPlayer = MediaPlayer()
                // Each success replaces the shared SoundPlayer.mediaPlayer with a fresh player.
                SoundPlayer.mediaPlayer = mediaPlayer
                // The context-based setDataSource accepts both the file URI and the
                // android.resource URI built above.
                mediaPlayer.setDataSource(applicationContext, soundUri)
                SoundPlayer.mediaPlayer?.setAudioAttributes(soundPlayer.audioAttributes)
                // The completion listener receives the shared SoundPlayer instance, not this
                // observer.
                SoundPlayer.mediaPlayer?.setOnCompletionListener(SoundCompletionListener(soundPlayer))
                // Playback begins only when asynchronous preparation finishes.
                SoundPlayer.mediaPlayer?.setOnPreparedListener { it.start() }
                try {
                    // prepareAsync returns at once, so the navigation below runs while the sound
                    // is still preparing or playing; the player is reachable through SoundPlayer
                    // after this activity finishes.
                    SoundPlayer.mediaPlayer?.prepareAsync()
                } catch (e: IllegalStateException) {
                    Log.e("RegionPAY", "prepareAsync error: " + e.message)
                } catch (e: IOException) {
                    Log.e("RegionPAY", "prepareAsync error: " + e.message)
                }

                // 支払い完了画面へ
                val backImage = activity.backImage
                val colorCode = activity.colorCode
                val paySound = activity.paySound
                // Missing shop or payment data become empty strings in the extras rather than
                // nulls.
                val name = paymentStatus.data?.shop?.shopName ?: ""
                val payTime = paymentStatus.data?.payment?.payTime ?: ""
                val paymentNo = paymentStatus.data?.payment?.paymentNo ?: ""
                val intent = Intent(activity, PaymentCompleteActivity::class.java).apply {
                    putExtra("regionId", regionId)
                    putExtra("backImage", backImage)
                    putExtra("colorCode", colorCode)
                    // points carries the Int parsed from the confirm text above.
                    putExtra("points", paidPoints)
                    putExtra("paySound", paySound)
                    putExtra("shopName", name)
                    putExtra("payTime", payTime)
                    putExtra("paymentNo", paymentNo)
                }
                activity.startActivity(intent)
                // Finishing removes the input screen, so Back from the completion screen does not
                // return to it.
                activity.finish()
            }
            is Status.Error -> {
                activity.binding.loadingView.visibility = View.GONE
                // Assumes an Error status always carries a PaymentError; a null error throws here.
                when (paymentStatus.error!!.type) {
                    PaymentErrorType.ERROR -> {
                        val errorDialog = AlertDialog.Builder(activity)
                            .apply {
                                setTitle(activity.getString(R.string.payment_dialog_title_ng))
                                setMessage(paymentStatus.error.message)
                                // Ordinary errors use retry code 0 and back code 1.
                                setPositiveButton(activity.getString(R.string.payment_dialog_bt_ng), PaymentRetryDialogClickListener(activity, 0))
                                setNegativeButton(activity.getString(R.string.back), PaymentDialogClickListener(activity, 1))
                                setCancelable(false)
                            }
                            .create()
                        errorDialog.show()
                        return
                    }
                    PaymentErrorType.TIMEOUT -> {
                        val errorDialog = AlertDialog.Builder(activity)
                            .apply {
                                setTitle(activity.getString(R.string.payment_dialog_title_ng))
                                setMessage(paymentStatus.error.message)
                                // Timeouts use retry code 1 and a history button with code 2,
                                // differing from the ERROR codes.
                                setPositiveButton(activity.getString(R.string.payment_dialog_bt_ng), PaymentRetryDialogClickListener(activity, 1))
                                setNegativeButton(activity.getString(R.string.payment_dialog_to_history), PaymentDialogClickListener(activity, 2))
                                setCancelable(false)
                            }
                            .create()
                        errorDialog.show()
                        return
                    }
                    PaymentErrorType.NETWORK_ERROR -> {
                        val errorDialog = AlertDialog.Builder(activity)
                            .apply {
                                setTitle(activity.getString(R.string.payment_dialog_network_ng))
                                setMessage(paymentStatus.error.message)
                                // Network errors offer no retry, only OK with plain listener code
                                // 0.
                                setPositiveButton(activity.getString(R.string.ok), PaymentDialogClickListener(activity, 0))
                                setCancelable(false)
                            }
                            .create()
                        errorDialog.show()
                        return
                    }
                    // Shows fixed strings and ignores paymentStatus.error.message. Only a negative button is
                    // offered.
                    PaymentErrorType.INVALID_POINT_CODE -> {
                        val errorDialog = AlertDialog.Builder(activity)
                            .apply {
                                setTitle(activity.getString(R.string.payment_dialog_invalid_error_title))
                                setMessage(activity.getString(R.string.payment_dialog_invalid_error_message))
                                setNegativeButton(activity.getString(R.string.payment_dialog_invalid_title_ng), PaymentDialogClickListener(activity, 3))
                                setCancelable(false)
                            }
                            .create()
                        errorDialog.show()
                        return
                    }
                }
            }
            else -> {
                // Any other Status, such as Retry, only hides the loading view.
                activity.binding.loadingView.visibility = View.GONE
            }
        }
        return
    }

}
