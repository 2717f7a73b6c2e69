package com.cyridex.feature_chat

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
import org.robolectric.Shadows.shadowOf
import testing.StartedApp
import testing.signIn
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.typeAndSend
import testing.textViews

/**
 * A running answer stopped from the chat's Stop button: what came so far stays, shown and stored,
 * and the chat service, which streamed it, streams no more and stops.
 */
@RunWith(RobolectricTestRunner::class)
class ChatStopThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun stoppedAnswerKeepsWhatCameSoFar() {
        val app = StartedApp.start()
        signIn("user-chatstop")
        val service = app.bindChatService().get()
        // The main screen's new chat (its MainScreenHost.openNewChat, which the history's new-chat button calls).
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        val screen = chat.requireView()
        val question = (1..60).joinToString(" ") { "word$it" }
        idleUntil { "Send" in screen.composeTexts() }
        screen.typeAndSend(question)

        fun answer() = chat.viewModel.viewState.value.items.filterIsInstance<ChatItem.MessageItem.BotMessageItem>().lastOrNull()
        idleUntil { "Stop" in screen.composeTexts() && answer()?.botAnswer?.text.orEmpty().isNotEmpty() }
        screen.clickText("Stop")
        idleUntil(30) { shadowOf(service).isStoppedBySelf && "Send" in screen.composeTexts() }
        assertTrue(shadowOf(service).isStoppedBySelf)

        val full = "**Answer:** $question\n\nYour message has 60 words."
        val shown = answer()!!
        assertTrue(shown.botAnswer.text.isNotEmpty() && full.startsWith(shown.botAnswer.text) && shown.botAnswer.text != full && !shown.inProgress)
        assertTrue(screen.textViews().any { it.text.toString() == shown.spannedText.toString() })
        val stored = runBlocking { GlobalContext.get().get<ChatDataRepository>().getMessages(chat.viewModel.viewState.value.chatId) }.last()
        // What was shown is stored (the service may have stored a chunk more before it stopped), and no more came.
        assertTrue(stored.toString(), stored is Message.BotAnswer && full.startsWith(stored.text) && stored.text.startsWith(shown.botAnswer.text) && stored.text != full)
        assertEquals(shown, answer())
    }
}
