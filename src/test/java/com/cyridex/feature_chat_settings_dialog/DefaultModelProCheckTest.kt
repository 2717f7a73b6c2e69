package com.cyridex.feature_chat_settings_dialog

import com.cyridex.feature_auth.presentation.auth.AuthFragment
import com.cyridex.feature_chat_settings_dialog.presentation.DefaultChatSettingsFragment
import com.cyridex.feature_settings.presentation.SettingsFragment
import com.cyridex.lib_api_core.client.LLM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import testing.subscribe
import unnamed.PreferenceKey

/**
 * The settings' default chat settings with the catalogue that the start fetches from the stand-in
 * web API: they list its models, refuse a pro one to a free user with the sign-in, and open on the
 * stored default model (ChatModelResolver): a pro one only for a subscriber with a profile email,
 * else the catalogue's default.
 */
@RunWith(RobolectricTestRunner::class)
class DefaultModelProCheckTest {
    @After
    fun stop() = stopKoin()

    private val storage get() = GlobalContext.get().get<KeyValueStorage>()

    /** The app started with the served catalogue in place, its settings screen open. */
    private fun startedInSettings(): StartedApp = StartedApp.start().also {
        idleUntil { LLM.allModels().size == 5 }
        it.openSettings()
    }

    /** The default chat settings opened from the settings screen, once its rows show. */
    private fun StartedApp.openDefaultChatSettings(): DefaultChatSettingsFragment {
        val settings = await<SettingsFragment>().requireView()
        idleUntil { "Default chat settings" in settings.composeTexts() }
        settings.clickText("Default chat settings")
        return await<DefaultChatSettingsFragment>().also { screen -> idleUntil { "Friendly" in screen.requireView().composeTexts() } }
    }

    @Test
    fun servedModelsAreListedAndAProOneTappedByAFreeUserOpensSignIn() {
        val app = startedInSettings()
        val screen = app.openDefaultChatSettings().requireView()
        idleUntil { "Sonnet · PRO" in screen.composeTexts() }
        assertTrue(screen.composeTexts().containsAll(listOf("Auto", "Fast", "Sonnet · PRO", "Web", "Deep")))
        screen.clickText("Sonnet · PRO")
        app.await<AuthFragment>()
        assertNotEquals("claude-4-5-sonnet", storage.getString(PreferenceKey.DEFAULT_MODEL))
    }

    @Test
    fun storedProModelOpensOnlyForASubscriberWithAProfile() {
        val app = startedInSettings()
        val auto = LLM.getDefault()
        val pro = LLM.allModels().single { it.modelName == "claude-4-5-sonnet" }
        storage.putString(PreferenceKey.DEFAULT_MODEL, pro.modelName)
        fun opened(): LLM {
            val screen = app.openDefaultChatSettings()
            val model = screen.viewModel.viewState.value.selectedModel
            screen.requireView().clickText("Close")
            idleUntil { app.fragment<DefaultChatSettingsFragment>() == null }
            return model
        }

        // A free user's stored pro model gives way to the default; so does a subscriber's without a profile email.
        assertEquals(auto, opened())
        subscribe("user-9")
        assertEquals(auto, opened())
        storage.putString(PreferenceKey.PROFILE_EMAIL, "reader@example.org")
        assertEquals(pro, opened())
    }
}
