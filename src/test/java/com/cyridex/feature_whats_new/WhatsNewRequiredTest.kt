/*
 * Starts Koin over the app's feature modules before each test and stops it after. Each test sets
 * the session count, and sometimes the stored record of shown items, in key-value storage and then
 * asks the what's-new check whether the sheet is due. A due check records what it reports, so the
 * next call gives false. A first session records the items without showing them. An unreadable
 * record counts as nothing shown.
 */
package com.cyridex.feature_whats_new

import android.app.Application
import app.di.FeatureModules
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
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
import unnamed.PreferenceKey
import whatsnew.CheckWhatsNewRequiredUseCase

/** When the what's new sheet is due, from the shown items kept in the app's storage. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WhatsNewRequiredTest {
    private lateinit var koin: Koin
    /**
     * storage and check are getters that resolve from the Koin started in start(), so reading them
     * before start() would hit the uninitialized lateinit.
     */
    private val storage get() = koin.get<KeyValueStorage>()
    private val check get() = koin.get<CheckWhatsNewRequiredUseCase>()

    @Before
    fun start() {
        koin = startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(FeatureModules.modules) }.koin
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun newItemsShowOnceAfterTheFirstSession() = runBlocking {
        storage.putLong(PreferenceKey.SESSION, 2L)
        assertTrue(check())
        assertTrue(storage.getString(PreferenceKey.WHATS_NEW_CONTENT_SHOWN).contains("translator", ignoreCase = true))
        assertFalse(check())
    }

    @Test
    fun firstSessionRecordsItemsWithoutShowingAndUnreadableRecordCountsAsNothingShown() = runBlocking {
        storage.putLong(PreferenceKey.SESSION, 1L)
        assertFalse(check())
        storage.putLong(PreferenceKey.SESSION, 3L)
        assertFalse(check())

        // A record that is not JSON is read as no items shown, so every item is due again even in
        // a later session.
        storage.putString(PreferenceKey.WHATS_NEW_CONTENT_SHOWN, "{not json")
        assertTrue(check())
    }
}
