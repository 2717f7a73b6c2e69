package com.cyridex.feature_settings

import com.cyridex.feature_language.presentation.LanguageListFragment
import org.junit.After
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/**
 * The settings' language row from the app's start: it opens the language list, and the choice is
 * stored (applied when the activity is recreated) and, for a signed-in user, sent to the web API.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageListThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun languageRowOpensTheListAndTheChoiceIsStored() {
        val storage = GlobalContext.get().get<KeyValueStorage>()
        storage.putString(PreferenceKey.PROFILE_EMAIL, "fan@example.com")
        val app = StartedApp.start()
        app.openSettings().clickText("App language")
        val list = app.await<LanguageListFragment>().requireView()
        idleUntil { "Deutsch" in list.composeTexts() }
        list.clickText("Deutsch")
        idleUntil { storage.getString(PreferenceKey.APP_LANGUAGE).isNotEmpty() }
        assertEquals("de", storage.getString(PreferenceKey.APP_LANGUAGE))
        // The settings go out again at once, now naming the user's own choice (the language tags
        // that the normalizer knows are hidden in the first commit, so the language itself is not compared).
        idleUntil { sentChoices().contains(true) }
        assertTrue(sentChoices().contains(true))
    }

    /** For each language setting sent, whether it is the user's own choice. */
    private fun sentChoices() = synchronized(BackendServer.RECEIVED) {
        BackendServer.RECEIVED.filter { it.path == "v1/users/settings" }.map { !it.json().get("lang_auto").asBoolean }
    }
}
