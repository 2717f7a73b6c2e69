/*
 * Creates the chat service under Robolectric, takes the pending intent behind its foreground
 * notification, and starts the app with the intent inside it, so a tap is replayed without a real
 * notification.
 */
package com.cyridex.feature_chat

import com.cyridex.feature_chat.service.ChatForegroundService
import com.cyridex.feature_history.presentation.HistoryFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StartedApp

/** The chat service's ongoing notification, tapped: the app starts on the history tab. */
@RunWith(RobolectricTestRunner::class)
class ChatNotificationThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun ongoingNotificationOpensTheHistory() {
        val service = Robolectric.buildService(ChatForegroundService::class.java).create().get()
        // `first` picks the notification out of createForegroundInfo's result; the shadow returns
        // the Intent that the PendingIntent was built from.
        val tap = shadowOf(service.createForegroundInfo().first.contentIntent).savedIntent
        val app = StartedApp.start(intent = tap)
        app.await<HistoryFragment>()
    }
}
