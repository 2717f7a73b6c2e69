package com.cyridex.feature_chat

import backend.BackendServer
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.chat.ChatItem.MessageItem.BotMessageItem
import com.cyridex.feature_chat.presentation.compare.ModelsCompareBottomSheetFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragment
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragmentArgs
import android.view.View
import com.cyridex.lib_api_core.client.LLM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.signIn
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.typeAndSend
import unnamed.MessageAction

/**
 * The answer's "Compare models" from its long-press sheet: the compare sheet lists the chat's other
 * models; the one picked asks the answer's question again and stays the chat's model for the next request;
 * a pro one opens the paywall for a free user and asks nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ModelsCompareThroughStartTest {
    @After
    fun stop() = stopKoin()

    private fun streams() = synchronized(BackendServer.RECEIVED) { BackendServer.RECEIVED.filter { it.path == "chats/stream" } }

    @Test
    fun modelPickedInTheCompareSheetAsksTheQuestionAgain() {
        // The catalogue that the start fetches from the stand-in web API: the default model, one
        // more free model, a pro one, a web-search and a deep-research one.
        val app = StartedApp.start()
        idleUntil { LLM.allModels().size == 5 }
        val (auto, free, pro) = listOf("gpt-4o-mini", "gpt-5-mini", "claude-4-5-sonnet").map { name -> LLM.allModels().single { it.modelName == name } }
        signIn("user-modelscompare")
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        idleUntil { "Send" in chat.requireView().composeTexts() }
        chat.requireView().typeAndSend("What is Kotlin?")
        fun answered() = !chat.viewModel.viewState.value.isBusy && chat.viewModel.userRequestJob?.isCompleted == true
        idleUntil(30) { streams().size == 1 && answered() }
        fun openSheet(): View {
            // The chat's view is made anew when the chat comes back from the paywall.
            app.chooseForLastMessage(chat.requireView(), "Compare models")
            val sheet = app.await<ModelsCompareBottomSheetFragment>().requireDialog().window!!.decorView
            idleUntil { free.label in sheet.composeTexts() }
            return sheet
        }

        // A pro model, for a free user: the paywall opens, and nothing is asked.
        var sheet = openSheet()
        assertEquals(listOf("Compare models", "Fast", "Sonnet", "Web", "Deep", "Close"), sheet.composeTexts())
        sheet.clickText(pro.label)
        val paywall = app.await<HtmlWebViewFragment>()
        assertEquals(Placement.MODELS_COMPARE, HtmlWebViewFragmentArgs.fromBundle(paywall.requireArguments()).placement)
        app.navHost.navController.popBackStack()
        app.await<ChatFragment>()
        assertEquals(listOf(1, auto), listOf(streams().size, chat.viewModel.viewState.value.llm))

        // A free model: the same question, asked of it, which the chat keeps for the next request.
        sheet = openSheet()
        sheet.clickText(free.label)
        idleUntil(30) { streams().size == 2 }
        assertEquals(free.modelName, streams().last().json().get("model").asString)
        val messages = streams().last().json().getAsJsonArray("messages").map { it.asJsonObject }
        assertEquals("What is Kotlin?", messages.last { it.get("role").asString == "user" }.get("content").asString)
        assertEquals(free, chat.viewModel.viewState.value.llm)
        idleUntil(30) { answered() }
        // Compare stays with the last answer, as its long-press sheet offers it.
        assertEquals(listOf(false, true), chat.viewModel.viewState.value.items.filterIsInstance<BotMessageItem>().map { MessageAction.COMPARE in it.actions })
        chat.requireView().typeAndSend("And Java?")
        idleUntil(30) { streams().size == 3 }
        assertEquals(free.modelName, streams().last().json().get("model").asString)
    }
}
