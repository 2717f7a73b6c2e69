/*
 * Drives the theme and language view models from Koin without any screen, then checks what they
 * wrote to KeyValueStorage, what their lists mark as current, and how a bare MainActivity applies
 * the stored values. Koin is started with FeatureModules.modules before each test and stopped
 * after it, so each test gets fresh singletons. Work the view models finish later is awaited with
 * waitUntil.
 */
package com.cyridex.feature_settings

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.cyridex.chat.MainActivity
import app.database.AppLanguagesSource
import app.di.FeatureModules
import com.cyridex.feature_language.presentation.LanguageListViewModel
import com.cyridex.feature_theme.domain.AppTheme
import com.cyridex.feature_theme.presentation.AppThemeViewModel
import com.cyridex.feature_theme.presentation.ThemeModeItem
import com.cyridex.feature_theme.presentation.selectTheme
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import theme.api.ThemeProvider
import unnamed.PreferenceKey

/** Settings choices as the app's Koin modules build them, read back from the app's storage. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsChoicesTest {
    /**
     * Reassigned in start for each test; storage below resolves through it on every read, so
     * neither may be used before start runs.
     */
    private lateinit var koin: Koin
    private val storage get() = koin.get<KeyValueStorage>()

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        koin = startKoin { androidContext(app); modules(FeatureModules.modules) }.koin
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun themeChoiceIsStoredAndReadBack() = runBlocking {
        val viewModel = koin.get<AppThemeViewModel>()
        viewModel.selectTheme(ThemeModeItem(AppTheme.DARK, "dark", isCurrent = false))

        assertEquals("DARK", storage.getString(PreferenceKey.APP_THEME))
        assertEquals(AppTheme.DARK, koin.get<ThemeProvider>().selectedTheme)
        // Only the third item, the one chosen here as DARK, is marked current afterwards.
        assertEquals(listOf(false, false, true), viewModel.viewState.value.themeItems.map { it.isCurrent })
    }

    @Test
    fun languageChoiceIsStoredAndMarkedInTheList() {
        val viewModel = koin.get<LanguageListViewModel>()
        val german = koin.get<AppLanguagesSource>().getLanguages().single { it.tag == "de" }
        viewModel.onLanguageSelected(german)
        // onLanguageSelected stores the tag later, so the test polls until storage reads "de"
        // before checking the list.
        waitUntil { storage.getString(PreferenceKey.APP_LANGUAGE) == "de" }

        assertEquals("de", koin.get<AppLanguagesSource>().getLanguages().single { it.isSelected }.tag)
    }

    @Test
    fun storedChoicesAreAppliedByTheActivityAsItAttaches() {
        // selectTheme suspends, so runBlocking waits for it to finish before the language is
        // chosen.
        runBlocking { koin.get<AppThemeViewModel>().selectTheme(ThemeModeItem(AppTheme.DARK, "dark", isCurrent = false)) }
        koin.get<LanguageListViewModel>().onLanguageSelected(koin.get<AppLanguagesSource>().getLanguages().single { it.tag == "de" })
        waitUntil { storage.getString(PreferenceKey.APP_LANGUAGE) == "de" }

        val activity = MainActivity()
        // attachBaseContext is called on an activity Robolectric never built, so only the locale
        // it wraps in and the default night mode it sets are observed.
        activity.attachBaseContext(RuntimeEnvironment.getApplication())
        assertEquals("de", activity.resources.configuration.locales[0].language)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun systemLanguageStoresAnEmptyTagAndUnknownThemesFallBackToSystem() {
        storage.putString(PreferenceKey.APP_LANGUAGE, "de")
        // The first entry of the language list is the system entry; choosing it replaces the
        // stored "de" with an empty tag.
        val system = koin.get<AppLanguagesSource>().getLanguages().first()
        koin.get<LanguageListViewModel>().onLanguageSelected(system)
        waitUntil { storage.getString(PreferenceKey.APP_LANGUAGE).isEmpty() }

        assertEquals("System language", koin.get<AppLanguagesSource>().getLanguages().single { it.isSelected }.analyticsName)
        // Lower-case "dark" does not match the stored form "DARK", so fromName gives the SYSTEM
        // fallback.
        assertEquals(AppTheme.SYSTEM, AppTheme.fromName("dark"))
    }

    /**
     * Polls for up to 5 000 ms, idling the main looper and sleeping 10 ms per round; on timeout it
     * returns quietly and the next assertion reports the failure.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }
}
