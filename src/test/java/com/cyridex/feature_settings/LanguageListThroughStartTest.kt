package com.cyridex.feature_settings

import com.cyridex.feature_language.presentation.LanguageListFragment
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

/** The settings' language row from the app's start: it opens the language list, and the choice is stored (applied when the activity is recreated). */
@RunWith(RobolectricTestRunner::class)
class LanguageListThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun languageRowOpensTheListAndTheChoiceIsStored() {
        val app = StartedApp.start()
        app.openSettings().clickText("App language")
        val list = app.await<LanguageListFragment>().requireView()
        idleUntil { "Deutsch" in list.composeTexts() }
        list.clickText("Deutsch")
        val storage = GlobalContext.get().get<KeyValueStorage>()
        idleUntil { storage.getString(PreferenceKey.APP_LANGUAGE).isNotEmpty() }
        assertEquals("de", storage.getString(PreferenceKey.APP_LANGUAGE))
    }
}
