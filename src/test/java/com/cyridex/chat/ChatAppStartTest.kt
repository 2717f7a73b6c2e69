package com.cyridex.chat

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.KeyValueStorage
import unnamed.PreferenceKey

/**
 * The manifest's Application starts the app: Koin holds the app's modules, the first launch's time
 * is stored once and each start counts one more session.
 */
@RunWith(RobolectricTestRunner::class)
class ChatAppStartTest {
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun startStoresFirstLaunchOnceAndCountsEachStart() {
        val app = RuntimeEnvironment.getApplication() as ChatApp
        val storage = GlobalContext.get().get<KeyValueStorage>()
        val firstLaunch = storage.getLong(PreferenceKey.FIRST_LAUNCH_TIMESTAMP)
        assertTrue(firstLaunch > 0)
        assertEquals(1L, storage.getLong(PreferenceKey.SESSION))

        // The next process start of the same install.
        stopKoin()
        app.onCreate()

        assertEquals(firstLaunch, storage.getLong(PreferenceKey.FIRST_LAUNCH_TIMESTAMP))
        assertEquals(2L, storage.getLong(PreferenceKey.SESSION))
    }
}
