/*
 * These Robolectric tests check whether the AnalyticsManager built from the app's Koin modules
 * passes events and user properties to Amplitude, depending on flags stored in KeyValueStorage.
 * Koin must be started in start() before any koin.get call, and stopped after each test. Each test
 * writes its flags first, then calls trackEvent or setUserProperty, and then reads what the shared
 * Amplitude.getInstance() singleton recorded. That singleton outlives a single test, so its events
 * and the theme_selected property are cleared before every test.
 */
package com.cyridex.lib_analytics

import analytics.AnalyticsManager
import android.app.Application
import app.di.FeatureModules
import com.amplitude.api.Amplitude
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.KeyValueStorage
import unnamed.AnalyticsEvent
import unnamed.PreferenceKey
import userproperty.UserProperty

/** Events and user properties as the app's Koin modules route them to the trackers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsManagerTest {
    private lateinit var koin: Koin
    /**
     * This is a getter rather than a stored value, so every access reads the process-wide
     * Amplitude singleton that the manager writes to.
     */
    private val amplitude get() = Amplitude.getInstance()

    @Before
    fun start() {
        koin = startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(FeatureModules.modules) }.koin
        // The recorded events and the property persist across tests in the same process, so they
        // are reset here; otherwise the isEmpty and has checks could see another test's calls.
        amplitude.events.clear()
        amplitude.userProperties.remove("theme_selected")
    }

    @After
    fun stop() {
        // Koin's global context allows only one started application, so the next test's startKoin
        // would fail without this call.
        stopKoin()
    }

    /**
     * The helper builds an event carrying a single string property, which is attached through
     * AnalyticsEvent.addProperty on the new instance.
     */
    private fun event(name: String, key: String, value: String) =
        AnalyticsEvent(name).also { AnalyticsEvent.addProperty(it, key, value) }

    @Test
    fun amplitudeGetsEventsOfTheFullCohortOnly() {
        val storage = koin.get<KeyValueStorage>()
        val manager = koin.get<AnalyticsManager>()
        // The same manager instance is reused after the flag flips from false to true, so the
        // cohort flag must be read on each trackEvent call, not once when the manager is built.
        storage.putBoolean(PreferenceKey.IS_FULL_COHORT_ANALYTICS, false)
        manager.trackEvent(event("chat_open", "source", "main"))
        assertTrue(amplitude.events.isEmpty())

        storage.putBoolean(PreferenceKey.IS_FULL_COHORT_ANALYTICS, true)
        manager.trackEvent(event("chat_open", "source", "main"))
        assertEquals(listOf("chat_open"), amplitude.events.map { it.name })
        // This checks that the property added in event() reaches Amplitude under the same key, not
        // only the event name.
        assertEquals("main", amplitude.events.single().properties!!.getString("source"))
    }

    @Test
    fun heldAnalyticsSendNothing() {
        val storage = koin.get<KeyValueStorage>()
        storage.putBoolean(PreferenceKey.IS_FULL_COHORT_ANALYTICS, true)
        // Both flags are set before the manager is resolved, and HOLD_ANALYTICS wins over the full
        // cohort: neither events nor user properties go out while it is true.
        storage.putBoolean(PreferenceKey.HOLD_ANALYTICS, true)
        val manager = koin.get<AnalyticsManager>()
        manager.trackEvent(event("chat_open", "source", "main"))
        manager.setUserProperty(UserProperty("theme_selected", "dark"))
        assertTrue(amplitude.events.isEmpty())
        assertTrue(!amplitude.userProperties.has("theme_selected"))

        // The property is set again after the hold is lifted, so this assertion does not rely on
        // calls made during the hold being replayed.
        storage.putBoolean(PreferenceKey.HOLD_ANALYTICS, false)
        manager.setUserProperty(UserProperty("theme_selected", "dark"))
        assertEquals("dark", amplitude.userProperties.getString("theme_selected"))
    }
}
