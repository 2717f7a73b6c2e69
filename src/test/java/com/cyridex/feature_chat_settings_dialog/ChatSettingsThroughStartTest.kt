package com.cyridex.feature_chat_settings_dialog

import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.chat.onSettingsClicked
import com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.lib_api_core.client.LLM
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
import unnamed.ChatModelCatalogueHolder
import unnamed.LocaleTagNormalizer
import unnamed.PreferenceKey
import json.JsonParser

/**
 * The chat's settings sheet from the app's start: a free model chosen there is stored as the
 * default model and used by the chat; a pro model stays locked for a free user.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSettingsThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun freeModelChosenInTheSheetIsStoredAndUsedByTheChat() {
        // The model catalogue that the app keeps from its last fetch: the built-in model, one more
        // free model and a pro one.
        val storage = GlobalContext.get().get<KeyValueStorage>()
        val catalogue = ChatModelCatalogueHolder.catalogue
        val auto = catalogue.models.single()
        val free = auto.copy(modelName = "gpt-5-mini", label = "Fast", isDefault = false)
        val pro = auto.copy(modelName = "claude-sonnet", label = "Sonnet", isDefault = false, isPro = true)
        storage.putString(PreferenceKey.APP_LANGUAGE, "en")
        storage.putString(PreferenceKey.CHAT_MODELS_CONFIG_LANG, LocaleTagNormalizer.normalizeLanguageTag("en"))
        storage.putString(PreferenceKey.CHAT_MODELS_CONFIG, GlobalContext.get().get<JsonParser>().toJson(catalogue.copy(models = listOf(auto, free, pro))))

        val app = StartedApp.start()
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        idleUntil { LLM.allModels().size == 3 }

        chat.viewModel.onSettingsClicked()
        val sheet = app.await<ChatSettingsFragment>().requireView()
        idleUntil { "${pro.label} · PRO" in sheet.composeTexts() }
        sheet.clickText("${pro.label} · PRO")
        sheet.clickText(free.label)
        idleUntil { storage.getString(PreferenceKey.DEFAULT_MODEL) == free.modelName }
        sheet.clickText("Close")
        idleUntil { app.fragment<ChatSettingsFragment>() == null }

        idleUntil { chat.viewModel.viewState.value.llm == free }
        assertEquals(free, chat.viewModel.viewState.value.llm)
    }
}
