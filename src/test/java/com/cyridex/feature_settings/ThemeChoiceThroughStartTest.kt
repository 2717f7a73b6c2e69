/*
 * Follows the settings' theme row to the theme list, taps Dark, and waits until AppCompat's
 * default night mode turns to MODE_NIGHT_YES before checking the stored name "DARK".
 */
package com.cyridex.feature_settings

import androidx.appcompat.app.AppCompatDelegate
import com.cyridex.feature_theme.presentation.AppThemeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import storage.KeyValueStorage
import testing.StartedApp
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.openSettings
import unnamed.PreferenceKey

/** The settings' theme row from the app's start: it opens the theme choice, and the chosen theme is stored and applied at once. */
@RunWith(RobolectricTestRunner::class)
class ThemeChoiceThroughStartTest {
    @After
    fun stop() {
        stopKoin()
        // The default night mode is static AppCompat state that stopping Koin does not touch;
        // setting it back to follow the system keeps dark mode out of later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun themeRowOpensTheChoiceAndTheThemeIsStoredAndApplied() {
        val app = StartedApp.start()
        app.openSettings().clickText("Theme")
        val themes = app.await<AppThemeFragment>().requireView()
        idleUntil { "Dark" in themes.composeTexts() }
        themes.clickText("Dark")
        idleUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals("DARK", GlobalContext.get().get<KeyValueStorage>().getString(PreferenceKey.APP_THEME))
    }
}
