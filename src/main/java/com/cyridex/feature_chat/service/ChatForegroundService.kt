/*
 * Supplies the chat foreground service's ongoing notification and, once a run finishes without
 * error, starts a ChatNotificationJob for the last answer. createForegroundInfo hands its id and
 * notification to ForegroundServiceBase. createNotification registers the low-importance channel
 * before it builds, so the builder's channel id always refers to an existing channel.
 */
package com.cyridex.feature_chat.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cyridex.feature_chat.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.flow.ForegroundServiceBase
import deeplink.PendingIntentFactory

class ChatForegroundService : ForegroundServiceBase() {

    /**
     * Returns a notification that taps through to the history deep link and is not auto-cancelled,
     * paired with the fixed id 100.
     */
    override fun createForegroundInfo(): Pair<Notification, Int> {
        val notification = createNotification(
            titleResId = R.string.label_chat_stopped,
            textResId = R.string.label_notification_on_text,
            autoCancel = false,
            contentIntent = PendingIntentFactory.createPendingIntent(
                context = this,
                link = "exampleapp://open_history"
            )
        )

        val notificationId = 100
        return Pair(notification, notificationId)
    }

    override suspend fun onCompleted(lastAnswerId: String, error: Throwable?) {
        // A failed run gets no follow-up notification job.
        if (error != null) return

        // The job is launched in the process lifecycle scope on the main dispatcher, so its scope
        // belongs to the process, not to this service instance.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            ChatNotificationJob(
                context = this@ChatForegroundService,
                answerId = lastAnswerId
            )
        }
    }

    fun createNotification(
        @StringRes titleResId: Int,
        @StringRes textResId: Int,
        autoCancel: Boolean,
        contentIntent: PendingIntent,
    ): Notification {
        // Registering an existing channel id again does not create a duplicate, so this runs
        // safely on every call.
        val channel = NotificationChannel(
            "CHAT_SERVICE_NOTIFICATION_CHANNEL",
            getString(R.string.other_title_chat),
            NotificationManager.IMPORTANCE_LOW
        )
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)

        // This channel id must match the one registered above, or the notification has no channel.
        val notificationBuilder = NotificationCompat.Builder(this, "CHAT_SERVICE_NOTIFICATION_CHANNEL").apply {
            setContentTitle(getString(titleResId))
            setContentText(getString(textResId))
            setContentIntent(contentIntent)
            setAutoCancel(autoCancel)
            setSmallIcon(R.drawable.ic_alert_main_notification)
        }
        return notificationBuilder.build()
    }
}
