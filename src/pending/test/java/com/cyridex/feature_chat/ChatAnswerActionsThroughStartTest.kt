package com.cyridex.feature_chat

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_chat.presentation.chat.onActionClicked
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.semanticsNodes
import unnamed.MessageAction

/**
 * Regenerate, make it longer and make it shorter, as the answer's long-press sheet hands them to the
 * chat: each asks its prepared request, shown under its short name, and its answer streams in.
 */
@RunWith(RobolectricTestRunner::class)
class ChatAnswerActionsThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun answerActionsAskTheirPreparedRequests() {
        val app = StartedApp.start()
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        val screen = chat.requireView()
        idleUntil { "Send" in screen.composeTexts() }
        screen.semanticsNodes().first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("What is Kotlin?"))
        idleUntil { screen.semanticsNodes().any { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "Send" } && !n.config.contains(SemanticsProperties.Disabled) } }
        screen.clickText("Send")
        idleUntil { "**Answer:** What is Kotlin?\n\nYour message has 3 words." in screen.composeTexts() }

        listOf(
            MessageAction.REGENERATE to ("Regenerate" to "Regenerate your last answer, in other words."),
            MessageAction.MAKE_IT_LONGER to ("Make it longer" to "Make your last answer longer."),
            MessageAction.MAKE_IT_SHORTER to ("Make it shorter" to "Make your last answer shorter."),
        ).forEach { (action, request) ->
            idleUntil { !chat.viewModel.viewState.value.isBusy && chat.viewModel.userRequestJob?.isCompleted != false }
            val answer = chat.viewModel.viewState.value.items.filterIsInstance<ChatItem.MessageItem.BotMessageItem>().last()
            chat.viewModel.onActionClicked(answer, action)
            val (shown, sent) = request
            idleUntil { "**Answer:** $sent\n\nYour message has ${sent.split(" ").size} words." in screen.composeTexts() }
            assertTrue(shown in screen.composeTexts())
            val messages = BackendServer.RECEIVED.last { it.path == "chats/stream" }.json().getAsJsonArray("messages").map { it.asJsonObject }
            assertEquals(sent, messages.last { it.get("role").asString == "user" }.get("content").asString)
        }
    }
}
