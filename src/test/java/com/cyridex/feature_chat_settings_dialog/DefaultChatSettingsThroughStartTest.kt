package com.cyridex.feature_chat_settings_dialog

import com.cyridex.feature_chat_settings_dialog.presentation.DefaultChatSettingsFragment
import com.cyridex.feature_settings.presentation.SettingsFragment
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

/** The settings' default chat settings row from the app's start: the length and tone chosen there are stored as the chat's defaults; the default model's and all models' rows open it too. */
@RunWith(RobolectricTestRunner::class)
class DefaultChatSettingsThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun settingsRowOpensTheDefaultChatSettingsWhoseChoiceIsStored() {
        val app = StartedApp.start()
        app.openSettings().clickText("Default chat settings")
        val screen = app.await<DefaultChatSettingsFragment>().requireView()
        idleUntil { "Friendly" in screen.composeTexts() }
        screen.clickText("Long")
        screen.clickText("Friendly")
        val storage = GlobalContext.get().get<KeyValueStorage>()
        assertEquals(listOf("LONG", "FRIENDLY"), listOf(storage.getString(PreferenceKey.DEFAULT_RESPONSE_LENGTH), storage.getString(PreferenceKey.DEFAULT_RESPONSE_TONE)))
        screen.clickText("Close")
        idleUntil { app.fragment<DefaultChatSettingsFragment>() == null }
        assertEquals(null, app.fragment<DefaultChatSettingsFragment>())

        // The default model's row and the all-models row open the same screen.
        for (row in listOf("Default model", "Show all models")) {
            app.await<SettingsFragment>().requireView().clickText(row)
            app.await<DefaultChatSettingsFragment>().requireView().let { idleUntil { "Close" in it.composeTexts() }; it.clickText("Close") }
            idleUntil { app.fragment<DefaultChatSettingsFragment>() == null }
        }
    }
}
