/*
 * Turns Firebase push messages that carry a notification payload into system notifications that
 * open MainActivity. onMessageReceived reads the title and body, adds a valid info_url from the
 * data payload as an intent extra, and passes the intent to showNotification. showNotification
 * wraps the intent in a PendingIntent, creates the channel on Android 8 and later, and posts the
 * notification under a random ID.
 */
package com.belnetro.regionpay.app.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import android.webkit.URLUtil

import androidx.core.app.NotificationCompat

import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.ui.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.UUID

class RegionFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        var title: String?
        var body: String?

        val notification: RemoteMessage.Notification = remoteMessage.notification
            ?: return
        title = notification.title
        body = notification.body

        // The URL is used only when the data map has an info_url that URLUtil accepts as valid;
        // otherwise the intent is sent without extras.
        if (!remoteMessage.data.isEmpty() && remoteMessage.data.containsKey("info_url")
            && URLUtil.isValidUrl(remoteMessage.data.getOrDefault("info_url", null))) {

            remoteMessage.data.getOrDefault("info_url", null)?.let { infoUrl ->
                Log.d("FirebaseMessaging", "remoteMessage.infoUrl: $infoUrl")

                val intent =
                    Intent(this@RegionFirebaseMessagingService, MainActivity::class.java).apply {
                        // CLEAR_TOP together with SINGLE_TOP delivers this intent to a running
                        // MainActivity instead of stacking a new copy on top of it.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        putExtra("info_url", infoUrl)
                    }

                showNotification(intent, title, body)
            }
        } else {
            val intent = Intent(this@RegionFirebaseMessagingService, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }

            showNotification(intent, title, body)
        }
    }

    private fun showNotification(intent: Intent, title: String?, body: String?) {
        val apiVersion = Build.VERSION.SDK_INT
        // From Android 12, a PendingIntent must state its mutability. ONE_SHOT lets it fire only
        // once; a request code of its own keeps each notification's intent and extras apart.
        val flag = if (apiVersion >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT
        }

        val pendingIntent = PendingIntent.getActivity(this@RegionFirebaseMessagingService, UUID.randomUUID().hashCode(), intent, flag)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // This channel ID must match the channel created below for Android 8 and later.
        val builder = NotificationCompat.Builder(this, "default_channel_id").apply {
            setSmallIcon(R.drawable.icon_push)
            setContentTitle(title)
            setContentText(body)
            setAutoCancel(true)
            setSound(defaultSoundUri)
            setContentIntent(pendingIntent)
        }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android 8. Creating a channel whose ID already exists adds no
        // duplicate, so running this on every message does not pile up channels.
        if (apiVersion >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    "default_channel_id",
                    getString(R.string.notice_list),
                    NotificationManager.IMPORTANCE_DEFAULT
                )

            notificationManager.createNotificationChannel(channel)
        }

        // A fresh random ID for each notification keeps earlier notifications on screen instead of
        // replacing them.
        val notificationId = UUID.randomUUID().hashCode()

        notificationManager.notify(
            notificationId,
            builder.build()
        )
    }

}
