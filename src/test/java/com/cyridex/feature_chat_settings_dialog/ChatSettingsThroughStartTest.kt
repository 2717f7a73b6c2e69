package com.cyridex.feature_chat_settings_dialog

import androidx.activity.ComponentDialog
import backend.BackendServer
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragment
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
import org.robolectric.Shadows.shadowOf
import storage.KeyValueStorage
import testing.StartedApp
import testing.signIn
import testing.awaitReady
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.subscribe
import testing.typeAndSend
import unnamed.PreferenceKey
import com.cyridex.chat.R
import com.cyridex.feature_auth.presentation.auth.AuthFragment
import com.cyridex.lib_api_core.client.ModelUnavailabilityReason
import org.robolectric.shadows.ShadowToast

/**
 * The chat's settings sheet from the app's start: a free model, response length and tone chosen
 * there are stored as the defaults and asked by the chat's next request; an unavailable model says why, a pro model
 * tapped by a free user opens sign-in, and a free model asks only while free messages remain (then
 * the closed input offers the upgrade); the model choice under the chat's title and the web-search
 * and deep-think switches ask their models, a web search with its operation and the page it found.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSettingsThroughStartTest {
    @After
    fun stop() = stopKoin()

    private val storage get() = GlobalContext.get().get<KeyValueStorage>()
    private fun served(name: String) = LLM.allModels().single { it.modelName == name }
    private val auto get() = served("gpt-4o-mini")
    private val free get() = served("gpt-5-mini")
    private val pro get() = served("claude-4-5-sonnet")

    /** The app started and signed in as [userId] ([subscribed]: with the test's own grant), the served catalogue in place; then a new chat. */
    private fun chatWithServedModels(userId: String, subscribed: Boolean = false): Pair<StartedApp, ChatFragment> {
        val app = StartedApp.start()
        if (subscribed) subscribe(userId) else signIn(userId)
        idleUntil { LLM.allModels().size == 5 }
        app.await<MainScreenFragment>().openNewChat("main")
        return app to app.await<ChatFragment>()
    }

    @Test
    fun freeModelChosenInTheSheetIsStoredAndUsedByTheChat() {
        val (app, chat) = chatWithServedModels("user-chatsettings1")

        // The chat's settings button.
        openSettings(chat)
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
        val (app, chat) = chatWithServedModels("user-chatsettings1")
        openSettings(chat)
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
        val (app, chat) = chatWithServedModels("user-chatsettings1")
        // The chat hands the sheet the models that it cannot use, each with its reason.
        chat.viewModel.reduceState { it.copy(unavailableModels = mapOf(free to ModelUnavailabilityReason(R.string.chat_settings_pro_model))) }
        openSettings(chat)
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
        // The limit opens the paywall; back in the chat, the closed input offers it again.
        app.await<HtmlWebViewFragment>()
        app.navHost.navController.popBackStack()
        val back = app.await<ChatFragment>().requireView()
        idleUntil { "Upgrade" in back.composeTexts() }
        back.clickText("Upgrade")
        app.await<HtmlWebViewFragment>()
    }

    @Test
    fun modelChoiceAndSearchModesAskTheirModels() {
        // Three requests: more than a free user's daily messages, so the test's own grant subscribes.
        val (app, chat) = chatWithServedModels("user-models", subscribed = true)
        val web = served("web-search")
        val deep = served("deep-research")
        val screen = chat.requireView()
        idleUntil { "Web search" in screen.composeTexts() && "Deep think" in screen.composeTexts() }
        fun answers() = chat.viewModel.viewState.value.items.filterIsInstance<ChatItem.MessageItem.BotMessageItem>().filterNot { it.inProgress }.size
        fun ask(text: String): com.google.gson.JsonObject {
            val answered = answers()
            screen.typeAndSend(text)
            idleUntil { answers() > answered && !chat.viewModel.viewState.value.isBusy }
            return streams().last().json()
        }

        // The model choice under the chat's title.
        screen.clickText(auto.label)
        idleUntil { free.label in screen.composeTexts() }
        screen.clickText(free.label)
        idleUntil { chat.viewModel.viewState.value.llm == free }
        assertEquals(free.modelName, ask("One").get("model").asString)

        screen.clickText("Deep think")
        idleUntil { chat.viewModel.viewState.value.llm == deep }
        assertEquals(deep.modelName, ask("Two").get("model").asString)

        // A web search: its operation shows while it runs, then the answer's source, which opens its page.
        screen.clickText("Web search")
        idleUntil { chat.viewModel.viewState.value.llm == web }
        val answered = answers()
        screen.typeAndSend("Three")
        idleUntil { "Searching the web" in screen.composeTexts() }
        idleUntil { answers() > answered && !chat.viewModel.viewState.value.isBusy }
        val searched = streams().last().json()
        assertEquals(listOf(web.modelName, "true"), listOf(searched.get("model").asString, searched.get("function_web_search").asString))
        idleUntil { "Search: Three" in screen.composeTexts() }
        screen.clickText("Search: Three")
        idleUntil { shadowOf(app.activity).peekNextStartedActivity() != null }
        assertEquals("https://example.com/search?q=Three", shadowOf(app.activity).nextStartedActivity.dataString)

        // Off again: the default model.
        screen.clickText("Web search")
        idleUntil { chat.viewModel.viewState.value.llm == auto }
        assertEquals(auto, chat.viewModel.viewState.value.llm)
    }

    /** Opens the chat's settings sheet from its button, once the chat greets. */
    private fun openSettings(chat: ChatFragment) {
        chat.awaitReady()
        chat.requireView().clickText("Chat settings")
    }

    private fun streams() = synchronized(BackendServer.RECEIVED) { BackendServer.RECEIVED.filter { it.path == "chats/stream" } }
}
