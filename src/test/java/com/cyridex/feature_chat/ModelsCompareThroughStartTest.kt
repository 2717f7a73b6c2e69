package com.cyridex.feature_chat

import backend.BackendServer
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.compare.ModelsCompareBottomSheetFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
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
import testing.typeAndSend
import unnamed.ChatModelCatalogueHolder
import unnamed.LocaleTagNormalizer
import unnamed.PreferenceKey

/**
 * The answer's "Compare models" from its long-press sheet: the compare sheet lists the chat's other
 * models; the one picked asks the answer's question again and stays the chat's model for the next request.
 */
@RunWith(RobolectricTestRunner::class)
class ModelsCompareThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun modelPickedInTheCompareSheetAsksTheQuestionAgain() {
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
        val screen = chat.requireView()
        idleUntil { LLM.allModels().size == 3 && "Send" in screen.composeTexts() }
        screen.typeAndSend("What is Kotlin?")
        idleUntil(30) { streams().size == 1 && !chat.viewModel.viewState.value.isBusy && chat.viewModel.userRequestJob?.isCompleted == true }

        app.chooseForLastMessage(screen, "Compare models")
        val sheet = app.await<ModelsCompareBottomSheetFragment>().requireDialog().window!!.decorView
        idleUntil { free.label in sheet.composeTexts() }
        assertEquals(listOf("Compare models", free.label, pro.label, "Close"), sheet.composeTexts())
        sheet.clickText(free.label)

        // The same question, asked of the picked model, which the chat keeps.
        idleUntil(30) { streams().size == 2 }
        assertEquals(free.modelName, streams().last().json().get("model").asString)
        val messages = streams().last().json().getAsJsonArray("messages").map { it.asJsonObject }
        assertEquals("What is Kotlin?", messages.last { it.get("role").asString == "user" }.get("content").asString)
        assertEquals(free, chat.viewModel.viewState.value.llm)
        idleUntil(30) { !chat.viewModel.viewState.value.isBusy && chat.viewModel.userRequestJob?.isCompleted == true }
        screen.typeAndSend("And Java?")
        idleUntil(30) { streams().size == 3 }
        assertEquals(free.modelName, streams().last().json().get("model").asString)
    }

    private fun streams() = synchronized(BackendServer.RECEIVED) { BackendServer.RECEIVED.filter { it.path == "chats/stream" } }
}
