/*
 * Starts the whole app before onboarding, turns on remote config's reset_free_limits and stores 5
 * free messages. It then sends an explicit broadcast to the free-messages alarm receiver and waits
 * for the notification manager's shadow to hold a notification, checking its title and channel.
 */
package com.cyridex.feature_free_messages

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.cyridex.chat.R
import com.cyridex.feature_free_messages.presentation.receiver.FreeMessagesAlarmReceiver
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.KeyValueStorage
import testing.StartedApp
import testing.idleUntil
import unnamed.PreferenceKey

/** In the started app, before the main screen is reached, the free-messages alarm posts its notification. */
@RunWith(RobolectricTestRunner::class)
class FreeMessagesAlarmThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun alarmPostsTheFreeMessagesNotification() {
        val context = StartedApp.start(onboarded = false).activity.application
        val koin = GlobalContext.get()
        // Setting remote defaults is asynchronous, so the next line waits until the config manager
        // reads the switch as on.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(ConfigKey.defaults() + ("reset_free_limits" to true))
        idleUntil { koin.get<ConfigManager>().getBoolean(ConfigKey.RESET_FREE_LIMITS) }
        // A count above zero is needed for the alarm to have free messages to tell about.
        koin.get<KeyValueStorage>().putInt(PreferenceKey.FREE_MESSAGES, 5)

        // The alarm is delivered to the receiver that the manifest declares.
        context.sendBroadcast(Intent(context, FreeMessagesAlarmReceiver::class.java))
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        idleUntil { notifications.allNotifications.isNotEmpty() }

        // single fails if no notification or more than one was posted.
        val posted = notifications.allNotifications.single()
        assertEquals(context.getString(R.string.free_messages_notification_title), shadowOf(posted).contentTitle)
        // The channel id is compared as a literal string.
        assertEquals("FREE_MESSAGES", posted.channelId)
    }
}
