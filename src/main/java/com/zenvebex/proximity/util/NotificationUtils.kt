package com.zenvebex.proximity.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.zenvebex.proximity.R

object NotificationUtils {
    const val CHANNEL_ID = "ZenvebexAdv"

    @JvmStatic
    fun getNotificationBuilder(context: Context): Notification.Builder {
        // Ensures the channel exists before building, so notifications built for CHANNEL_ID on O+
        // have a channel to post to.
        createNotificationChannel(context)
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(context, CHANNEL_ID)
        } else {
            Notification.Builder(context)
        }

        // PUBLIC shows the full notification content on the lock screen.
        builder.setVisibility(Notification.VISIBILITY_PUBLIC)

        // Notification header
        val zenvebex_title = context.getString(R.string.zenvebex_notification_title)
        // An empty title resource leaves the content title unset.
        if (zenvebex_title.isNotEmpty()) {
            builder.setContentTitle(zenvebex_title)
        }

        builder.setSmallIcon(R.drawable.ic_stat_zenvebex_default)
        
        return builder
    }

    fun createNotificationChannel(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // If it already exists, we cannot change its importance or anything else,
                // so this will only create it the first time it's used.
                if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                    log_debug("Creating notification channel $CHANNEL_ID")
                    // Importance, vibration, lights and sound take effect only at this first
                    // creation. The user controls them afterwards.
                    val channel = NotificationChannel(CHANNEL_ID, "Proximity Advertising", NotificationManager.IMPORTANCE_DEFAULT)
                    channel.enableVibration(true)
                    channel.enableLights(true)
                    channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT)

                    notificationManager.createNotificationChannel(channel)
                }
            }
        }
    }
    /**
     * Uses the same rule as notificationState: a missing channel or one with IMPORTANCE_NONE is
     * disabled, and below O, where channels do not exist, the app-level switch alone decides. No
     * NotificationManager gives false.
     */
    fun isChannelEnabled(context: Context): Boolean {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        return if (notificationManager != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } else if (notificationManager != null) {
            val channel = notificationManager.getNotificationChannel(CHANNEL_ID)
            channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE
        } else {
            false
        }
    }

}
