/*
 * Writes a German tag and the dark theme to storage before the app starts, then checks the
 * activity's locale and AppCompat's default night mode.
 */
package com.cyridex.feature_settings

import androidx.appcompat.app.AppCompatDelegate
import com.cyridex.feature_theme.domain.AppTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import storage.KeyValueStorage
import testing.StartedApp
import unnamed.PreferenceKey

/** The language and theme chosen in the settings are applied when the app starts (attachBaseContext). */
@RunWith(RobolectricTestRunner::class)
class StoredChoicesStartTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theStoredLanguageAndThemeAreAppliedWhenTheAppStarts() {
        val storage = GlobalContext.get().get<KeyValueStorage>()
        storage.putString(PreferenceKey.APP_LANGUAGE, "de")
        storage.putString(PreferenceKey.APP_THEME, AppTheme.DARK.name)

        // Koin is already running before StartedApp.start, so both values are in storage before
        // the activity attaches its context.
        val app = StartedApp.start(onboarded = false)
        assertEquals("de", app.activity.resources.configuration.locales[0].language)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
