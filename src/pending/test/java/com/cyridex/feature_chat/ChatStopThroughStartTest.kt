package com.cyridex.feature_chat

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.semanticsNodes

/** A running answer stopped from the chat's Stop button: what came so far stays, shown and stored, and no more comes. */
@RunWith(RobolectricTestRunner::class)
class ChatStopThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun stoppedAnswerKeepsWhatCameSoFar() {
        val app = StartedApp.start()
        // The main screen's new chat (its MainScreenHost.openNewChat, which the history's new-chat button calls).
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        val screen = chat.requireView()
        idleUntil { "Send" in screen.composeTexts() }
        val question = (1..60).joinToString(" ") { "word$it" }
        screen.semanticsNodes().first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(question))
        idleUntil { screen.semanticsNodes().any { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "Send" } && !n.config.contains(SemanticsProperties.Disabled) } }
        screen.clickText("Send")

        fun answer() = chat.viewModel.viewState.value.items.filterIsInstance<ChatItem.MessageItem.BotMessageItem>().lastOrNull()?.botAnswer
        idleUntil { "Stop" in screen.composeTexts() && answer()?.text.orEmpty().isNotEmpty() }
        screen.clickText("Stop")
        idleUntil { "Send" in screen.composeTexts() }
        val shown = answer()!!.text
        idleUntil(1) { false }

        val full = "**Answer:** $question\n\nYour message has 60 words."
        assertTrue(shown.isNotEmpty() && full.startsWith(shown) && shown != full)
        assertEquals(shown, answer()!!.text)
        assertTrue(shown in screen.composeTexts())
        val stored = runBlocking { GlobalContext.get().get<ChatDataRepository>().getMessages(chat.viewModel.viewState.value.chatId) }
        // What was shown is stored (the stream may have stored a chunk more before it stopped).
        assertTrue(stored.toString(), stored.last() is Message.BotAnswer && full.startsWith(stored.last().text) && stored.last().text.startsWith(shown))
    }
}
