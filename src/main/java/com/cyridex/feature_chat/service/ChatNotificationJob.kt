package com.cyridex.feature_chat.service

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.cyridex.feature_chat.R
import deeplink.PendingIntentFactory

/**
 * Posts the notification that an answer is ready; tapping it opens that answer's chat.
 */
internal fun ChatNotificationJob(context: ChatForegroundService, answerId: String) {
    // The tap intent carries the id under "open_chat", so the notification opens that chat.
    val notification = context.createNotification(
        R.string.label_chat_answer_ready_title,
        R.string.label_chat_answer_ready_text,
        true,
        PendingIntentFactory.createPendingIntent(context, "exampleapp://open_chat/$answerId"),
    )
    // Without POST_NOTIFICATIONS granted, nothing is posted.
    if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
        // The id depends only on the id, so later posts for one chat replace the earlier one.
        // For example, a hashCode of -5 gives 105.
        val notificationId = Math.abs(answerId.hashCode()) + 100
        NotificationManagerCompat.from(context).notify(notificationId, notification)
    }
}
