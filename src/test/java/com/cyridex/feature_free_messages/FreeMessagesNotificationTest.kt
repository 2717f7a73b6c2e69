/*
 * Checks each condition that keeps the free-messages alarm silent, and that a broadcast delivered
 * through a registered receiver is held open until its notification is posted. start brings up
 * Firebase and the app's Koin modules, waits for the app's own config defaults and only then sets
 * the test's reset switch, so the app's defaults cannot overwrite it. notificationsAfterAlarm
 * calls the receiver directly and reads back whatever the notification manager's shadow holds.
 */
package com.cyridex.feature_free_messages

import testing.idleUntil
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.di.FeatureModules
import com.cyridex.feature_free_messages.presentation.receiver.FreeMessagesAlarmReceiver
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The free-messages alarm posts no notification when a check fails, and holds its broadcast until its work ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FreeMessagesNotificationTest {
    @After
    fun stop() {
        stopKoin()
    }

    /**
     * A getter, so each use asks Robolectric for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the app's modules with remote config saying whether free limits are reset. */
    private fun start(resetFreeLimits: Boolean): Koin {
        FirebaseApp.initializeApp(app)
        val koin = startKoin { androidContext(app); modules(FeatureModules.modules) }.koin
        val config = koin.get<ConfigManager>()
        // Waiting for a known app default first shows the app's asynchronous defaults have landed
        // before the test's own are set.
        idleUntil { config.getLong(ConfigKey.FREE_IMAGE_GENERATIONS) == 3L }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(ConfigKey.defaults() + ("reset_free_limits" to resetFreeLimits))
        idleUntil { config.getBoolean(ConfigKey.RESET_FREE_LIMITS) == resetFreeLimits }
        return koin
    }

    /** Gives the receiver a second to post what it would. */
    private fun notificationsAfterAlarm(): List<android.app.Notification> {
        // Calling onReceive directly with an empty intent skips broadcast delivery; the receiver's
        // checks still run.
        FreeMessagesAlarmReceiver().onReceive(app, Intent())
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        idleUntil(1) { notifications.allNotifications.isNotEmpty() }
        return notifications.allNotifications
    }

    @Test
    fun noNotificationWhenACheckFails() {
        val koin = start(resetFreeLimits = true)
        val storage = koin.get<KeyValueStorage>()
        // With zero free messages left there is nothing to remind about, so no notification is
        // expected.
        storage.putInt(PreferenceKey.FREE_MESSAGES, 0)
        assertEquals(0, notificationsAfterAlarm().size)

        storage.putInt(PreferenceKey.FREE_MESSAGES, 5)
        // The count is restored, so the onboarding-and-subscription flag alone must keep the alarm
        // silent.
        storage.putBoolean(PreferenceKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN, true)
        assertEquals(0, notificationsAfterAlarm().size)
    }

    @Test
    fun noNotificationWhileRemoteConfigKeepsLimits() {
        // Free messages are available but reset_free_limits is off, so the remote switch alone
        // must block the notification.
        start(resetFreeLimits = false).get<KeyValueStorage>().putInt(PreferenceKey.FREE_MESSAGES, 5)

        assertEquals(0, notificationsAfterAlarm().size)
    }

    @Test
    fun broadcastIsHeldUntilTheNotificationIsPosted() {
        // The preferences outlive a test in this class's sandbox, so the main-screen flag is set back.
        start(resetFreeLimits = true).get<KeyValueStorage>().apply {
            putInt(PreferenceKey.FREE_MESSAGES, 5)
            // Set back to false because, as noted above, the preference survives from other tests
            // in this class.
            putBoolean(PreferenceKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN, false)
        }
        val receiver = FreeMessagesAlarmReceiver()
        // Registered for the action at runtime and not exported; the broadcast below names the
        // package so it is delivered inside the app.
        app.registerReceiver(receiver, IntentFilter("FREE_MESSAGES_ALARM"), Context.RECEIVER_NOT_EXPORTED)

        app.sendBroadcast(Intent("FREE_MESSAGES_ALARM").setPackage(app.packageName))
        // wentAsync shows the receiver called goAsync, and the pending result's future is done
        // once it has called finish.
        idleUntil { shadowOf(receiver).wentAsync() && shadowOf(shadowOf(receiver).originalPendingResult).future.isDone }

        assertTrue(shadowOf(receiver).wentAsync())
        // Exactly one notification is posted by the time the held broadcast has finished.
        assertEquals(1, shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.size)
    }
}
