package com.cyridex.feature_chat_settings_dialog

import com.cyridex.feature_chat_settings_dialog.presentation.DefaultChatSettingsFragment
import com.cyridex.feature_settings.presentation.SettingsFragment
import com.cyridex.lib_api_core.client.LLM
import json.JsonParser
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
import testing.subscribe
import unnamed.ChatModelCatalogueHolder
import unnamed.LocaleTagNormalizer
import unnamed.PreferenceKey

/**
 * The settings' default chat settings open on the stored default model (ChatModelResolver): a pro
 * one only for a subscriber with a profile email, else the catalogue's default.
 */
@RunWith(RobolectricTestRunner::class)
class DefaultModelProCheckTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun storedProModelOpensOnlyForASubscriberWithAProfile() {
        val storage = GlobalContext.get().get<KeyValueStorage>()
        val auto = ChatModelCatalogueHolder.catalogue.models.single { it.isDefault }
        val pro = auto.copy(modelName = "claude-sonnet", label = "Sonnet", isDefault = false, isPro = true)
        storage.putString(PreferenceKey.APP_LANGUAGE, "en")
        storage.putString(PreferenceKey.CHAT_MODELS_CONFIG_LANG, LocaleTagNormalizer.normalizeLanguageTag("en"))
        storage.putString(PreferenceKey.CHAT_MODELS_CONFIG, GlobalContext.get().get<JsonParser>().toJson(ChatModelCatalogueHolder.catalogue.copy(models = listOf(auto, pro))))
        storage.putString(PreferenceKey.DEFAULT_MODEL, pro.modelName)
        val app = StartedApp.start()
        idleUntil { LLM.allModels().size == 2 }
        app.openSettings()
        fun opened(): LLM {
            val settings = app.await<SettingsFragment>().requireView()
            idleUntil { "Default chat settings" in settings.composeTexts() }
            settings.clickText("Default chat settings")
            val screen = app.await<DefaultChatSettingsFragment>()
            idleUntil { "Friendly" in screen.requireView().composeTexts() }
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
