package com.cyridex.feature_settings

import android.content.Intent
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_settings.presentation.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StartedApp
import testing.clickText
import testing.composeTexts
import testing.idleUntil

/** The settings screen from the app's start: the main screen's settings button opens it, its rows show, a link opens its page. */
@RunWith(RobolectricTestRunner::class)
class SettingsThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun settingsButtonOpensTheSettingsWithTheirRowsAndLinks() {
        val app = StartedApp.start()
        val main = app.await<MainScreenFragment>()
        idleUntil { "Settings" in main.requireView().composeTexts() }
        main.requireView().clickText("Settings")

        val settings = app.await<SettingsFragment>()
        idleUntil { "App language" in settings.requireView().composeTexts() }
        val texts = settings.requireView().composeTexts()
        // The stored theme (none: the system's) shows beside its row.
        assertTrue(texts.toString(), texts.containsAll(listOf("App language", "Theme", "System", "Default chat settings", "Instagram")))

        settings.requireView().clickText("Instagram")
        idleUntil { shadowOf(app.activity).peekNextStartedActivity() != null }
        val opened = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.instagram.com/sampleapp/", opened.dataString)
    }
}
