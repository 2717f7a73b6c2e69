package com.cyridex.feature_free_messages

import testing.idleUntil
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.di.FeatureModules
import com.cyridex.feature_free_messages.presentation.receiver.FreeMessagesAlarmReceiver
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.KeyValueStorage
import unnamed.PreferenceKey

/** The free-messages alarm posts its notification only when every check passes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FreeMessagesNotificationTest {
    @After
    fun stop() {
        stopKoin()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Background work may be slow on a loaded machine: waits up to [seconds]. */
    /** Starts the app's modules with remote config saying whether free limits are reset. */
    private fun start(resetFreeLimits: Boolean): Koin {
        FirebaseApp.initializeApp(app)
        val koin = startKoin { androidContext(app); modules(FeatureModules.modules) }.koin
        val config = koin.get<ConfigManager>()
        idleUntil { config.getLong(ConfigKey.FREE_IMAGE_GENERATIONS) == 3L }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(ConfigKey.defaults() + ("reset_free_limits" to resetFreeLimits))
        idleUntil { config.getBoolean(ConfigKey.RESET_FREE_LIMITS) == resetFreeLimits }
        return koin
    }

    /** Waits for the notification when one is expected, else gives the receiver a second. */
    private fun notificationsAfterAlarm(expected: Boolean): List<android.app.Notification> {
        FreeMessagesAlarmReceiver().onReceive(app, Intent())
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        idleUntil(if (expected) 15 else 1) { notifications.allNotifications.isNotEmpty() }
        return notifications.allNotifications
    }

    @Test
    fun alarmPostsTheFreeMessagesNotification() {
        start(resetFreeLimits = true).get<KeyValueStorage>().putInt(PreferenceKey.FREE_MESSAGES, 5)

        val posted = notificationsAfterAlarm(expected = true).single()

        assertEquals(app.getString(com.cyridex.chat.R.string.free_messages_notification_title), shadowOf(posted).contentTitle)
        assertEquals("FREE_MESSAGES", posted.channelId)
    }

    @Test
    fun noNotificationWhenACheckFails() {
        val koin = start(resetFreeLimits = true)
        val storage = koin.get<KeyValueStorage>()
        storage.putInt(PreferenceKey.FREE_MESSAGES, 0)
        assertEquals(0, notificationsAfterAlarm(expected = false).size)

        storage.putInt(PreferenceKey.FREE_MESSAGES, 5)
        storage.putBoolean(PreferenceKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN, true)
        assertEquals(0, notificationsAfterAlarm(expected = false).size)
    }

    @Test
    fun noNotificationWhileRemoteConfigKeepsLimits() {
        start(resetFreeLimits = false).get<KeyValueStorage>().putInt(PreferenceKey.FREE_MESSAGES, 5)

        assertEquals(0, notificationsAfterAlarm(expected = false).size)
    }
}
