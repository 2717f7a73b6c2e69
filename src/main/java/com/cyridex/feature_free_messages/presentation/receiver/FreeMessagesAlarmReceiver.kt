/*
 * Posts a free-messages notification when a broadcast arrives, but only if several checks pass.
 * onReceive starts an IO coroutine that calls showFreeMessagesNotification, which reads a stored
 * count, a config flag and a use case result. Only when all three checks pass does it switch to
 * the main thread to create the channel, the pending intent and the notification. The broadcast's
 * pending result is finished when the coroutine ends, whether or not anything was posted.
 */
package com.cyridex.feature_free_messages.presentation.receiver

import com.cyridex.chat.R
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.cyridex.lib_config.ConfigKey
import unnamed.PreferenceKey
import com.cyridex.lib_config.ConfigManager
import domain.CheckMainScreenReachedUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import storage.KeyValueStorage
import timber.log.Timber

class FreeMessagesAlarmReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * The three dependencies are resolved lazily by Koin on first access, so Koin must be started
     * before a broadcast reaches this receiver.
     */
    private val freeMessagesStorage: KeyValueStorage by inject()
    private val configStore: ConfigManager by inject()
    private val webviewUseCase: CheckMainScreenReachedUseCase by inject()

    /**
     * The checks run in order and stop at the first failure, so the use case is invoked only when
     * the count is positive and the config flag is set; for example, a count of 0 returns false
     * without reading config.
     */
    private suspend fun showFreeMessagesNotification(): Boolean {
        val freeMessages = freeMessagesStorage.getInt(PreferenceKey.FREE_MESSAGES)

        if (freeMessages <= 0) {
            return false
        }

        val isFreeMessagesLifecycleReseted = configStore.getBoolean(ConfigKey.RESET_FREE_LIMITS)
        if (!isFreeMessagesLifecycleReseted) {
            return false
        }

        // A true result from the use case suppresses the notification.
        val onboardingSeen = webviewUseCase()
        if (onboardingSeen) {
            return false
        }

        return true
    }

    override fun onReceive(context: Context, intent: Intent) {
        Timber.i("onReceive")
        // The checks read storage and config off the main thread. This scope is not tied to the
        // receiver, so the work is not cancelled when onReceive returns; goAsync keeps the broadcast
        // pending until the work ends, so the process is not dropped while it runs (a direct call,
        // outside a broadcast, has no pending result).
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            if (showFreeMessagesNotification()) {
                withContext(Dispatchers.Main) {
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Calling this on every broadcast is harmless, because for an existing channel
                    // ID Android keeps the user's importance setting.
                    notificationManager.createNotificationChannel(
                        NotificationChannel(
                            CHANNEL_ID,
                            context.getString(R.string.app_name),
                            NotificationManager.IMPORTANCE_HIGH
                        )
                    )
                    // With the fixed request code 100 and FLAG_CANCEL_CURRENT, any earlier
                    // matching pending intent is cancelled and replaced.
                    val pendingIntent = PendingIntent.getActivity(
                        context,
                        100,
                        Intent(ACTION_FREE_MESSAGES_AVAILABLE),
                        PENDING_INTENT_FLAG
                    )

                    val notification: Notification =
                        NotificationCompat.Builder(context, CHANNEL_ID)
                            .setContentTitle(context.getString(R.string.free_messages_notification_title))
                            .setContentText(context.getString(R.string.free_messages_notification_text))
                            .setSmallIcon(R.drawable.ic_notification)
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setDefaults(NotificationCompat.DEFAULT_ALL)
                            .build()

                    // The fixed ID 1000 makes a repeat notification replace the shown one instead
                    // of stacking.
                    notificationManager.notify(1000, notification)
                }
            }
        }.invokeOnCompletion { pendingResult?.finish() }
    }

    companion object {

        private const val CHANNEL_ID = "FREE_MESSAGES"

        private const val ACTION_FREE_MESSAGES_AVAILABLE = "android.intent.action.FREE_MESSAGES_AVAILABLE"

        private const val PENDING_INTENT_FLAG =
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}
