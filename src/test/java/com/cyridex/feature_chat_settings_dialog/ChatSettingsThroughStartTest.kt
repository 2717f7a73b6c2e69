package com.cyridex.feature_chat_settings_dialog

import androidx.activity.ComponentDialog
import backend.BackendServer
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.chat.onSettingsClicked
import com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.lib_api_core.client.LLM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import storage.KeyValueStorage
import testing.StartedApp
import testing.signIn
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.typeAndSend
import unnamed.ChatModelCatalogueHolder
import unnamed.LocaleTagNormalizer
import unnamed.PreferenceKey
import json.JsonParser
import com.cyridex.chat.R
import com.cyridex.feature_auth.presentation.auth.AuthFragment
import com.cyridex.lib_api_core.client.ModelUnavailabilityReason
import org.robolectric.shadows.ShadowToast

/**
 * The chat's settings sheet from the app's start: a free model, response length and tone chosen
 * there are stored as the defaults and asked by the chat's next request; an unavailable model says why, a pro model
 * tapped by a free user opens sign-in, and a free model asks only while free messages remain.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSettingsThroughStartTest {
    @After
    fun stop() = stopKoin()

    private val storage get() = GlobalContext.get().get<KeyValueStorage>()
    private val auto = ChatModelCatalogueHolder.catalogue.models.single { it.isDefault }
    private val free = auto.copy(modelName = "gpt-5-mini", label = "Fast", isDefault = false)
    private val pro = auto.copy(modelName = "claude-sonnet", label = "Sonnet", isDefault = false, isPro = true)

    /** The model catalogue that the app keeps from its last fetch: the built-in model, one more free model and a pro one; then a new chat. */
    private fun chatWithThreeModels(): Pair<StartedApp, ChatFragment> {
        val catalogue = ChatModelCatalogueHolder.catalogue
        storage.putString(PreferenceKey.APP_LANGUAGE, "en")
        storage.putString(PreferenceKey.CHAT_MODELS_CONFIG_LANG, LocaleTagNormalizer.normalizeLanguageTag("en"))
        storage.putString(PreferenceKey.CHAT_MODELS_CONFIG, GlobalContext.get().get<JsonParser>().toJson(catalogue.copy(models = listOf(auto, free, pro))))
        val app = StartedApp.start()
        signIn("user-chatsettings1")
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        idleUntil { LLM.allModels().size == 3 }
        return app to chat
    }

    @Test
    fun freeModelChosenInTheSheetIsStoredAndUsedByTheChat() {
        val (app, chat) = chatWithThreeModels()

        chat.viewModel.onSettingsClicked()
        val sheet = app.await<ChatSettingsFragment>().requireView()
        idleUntil { "${pro.label} · PRO" in sheet.composeTexts() }
        sheet.clickText(free.label)
        idleUntil { storage.getString(PreferenceKey.DEFAULT_MODEL) == free.modelName }
        sheet.clickText("Short")
        sheet.clickText("Professional")
        assertEquals(listOf("SHORT", "PROFESSIONAL"), listOf(storage.getString(PreferenceKey.DEFAULT_RESPONSE_LENGTH), storage.getString(PreferenceKey.DEFAULT_RESPONSE_TONE)))
        sheet.clickText("Close")
        idleUntil { app.fragment<ChatSettingsFragment>() == null }

        idleUntil { chat.viewModel.viewState.value.llm == free }
        assertEquals(free, chat.viewModel.viewState.value.llm)

        // The next request asks the chosen model.
        val asked = streams().size
        chat.requireView().typeAndSend("Hello there")
        idleUntil { streams().size > asked }
        assertEquals(free.modelName, streams().last().json().get("model").asString)
        // Its system prompt carries the chosen length and tone after the model's own.
        val prompt = streams().last().json().getAsJsonArray("messages").map { it.asJsonObject }.first { it.get("role").asString == "system" }.get("content").asString
        assertTrue(prompt, prompt.endsWith("Keep your answers short: a few sentences at most. Answer in a professional tone."))
    }

    @Test
    fun backOnTheSheetDismissesItThroughItsFragmentAndHandsTheChatTheModel() {
        val (app, chat) = chatWithThreeModels()
        chat.viewModel.onSettingsClicked()
        val fragment = app.await<ChatSettingsFragment>()
        idleUntil { free.label in fragment.requireView().composeTexts() }
        fragment.requireView().clickText(free.label)
        idleUntil { storage.getString(PreferenceKey.DEFAULT_MODEL) == free.modelName }
        // The sheet takes the back press itself (its onDismissRequest, the fragment's dismiss).
        val dispatcher = (fragment.requireDialog() as ComponentDialog).onBackPressedDispatcher
        assertTrue(dispatcher.hasEnabledCallbacks())
        dispatcher.onBackPressed()
        idleUntil { app.fragment<ChatSettingsFragment>() == null }
        idleUntil { chat.viewModel.viewState.value.llm == free }
    }

    @Test
    fun anUnavailableModelSaysWhyAndAProModelTappedByAFreeUserOpensSignIn() {
        val (app, chat) = chatWithThreeModels()
        // The chat hands the sheet the models that it cannot use, each with its reason.
        chat.viewModel.reduceState { it.copy(unavailableModels = mapOf(free to ModelUnavailabilityReason(R.string.chat_settings_pro_model))) }
        chat.viewModel.onSettingsClicked()
        val sheet = app.await<ChatSettingsFragment>().requireView()
        idleUntil { "${pro.label} · PRO" in sheet.composeTexts() }
        sheet.clickText(free.label)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("${free.label} · PRO", ShadowToast.getTextOfLatestToast())

        sheet.clickText("${pro.label} · PRO")
        app.await<AuthFragment>()
        assertEquals(null, app.fragment<ChatSettingsFragment>())
        assertTrue(storage.getString(PreferenceKey.DEFAULT_MODEL) != pro.modelName)
    }

    @Test
    fun withoutSubscriptionAFreeModelAsksOnlyWhileFreeMessagesRemain() {
        GlobalContext.get().get<KeyValueStorage>().putInt(PreferenceKey.FREE_MESSAGES, 1)
        val app = StartedApp.start()
        signIn("user-chatsettings2")
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        val screen = chat.requireView()
        idleUntil { "Send" in screen.composeTexts() }

        val asked = streams().size
        screen.typeAndSend("One")
        idleUntil { "**Answer:** One\n\nYour message has 1 words." in screen.composeTexts() && !chat.viewModel.viewState.value.isAnswerLoading }
        val storage = GlobalContext.get().get<KeyValueStorage>()
        assertEquals(0, storage.getInt(PreferenceKey.FREE_MESSAGES))

        // The last free message is used: the next request stays on screen, unsent, and the input is closed.
        screen.typeAndSend("Two")
        idleUntil { "Two" in screen.composeTexts() && !chat.viewModel.viewState.value.inputAllowed }
        assertEquals(asked + 1, streams().size)
    }

    private fun streams() = synchronized(BackendServer.RECEIVED) { BackendServer.RECEIVED.filter { it.path == "chats/stream" } }
}
