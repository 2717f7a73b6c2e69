package com.cyridex.feature_chat

import androidx.compose.ui.semantics.SemanticsActions
import backend.BackendServer
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.subscribe
import testing.composeTexts
import testing.idleUntil
import testing.typeAndSend
import testing.semanticsNodes
import testing.textViews

/**
 * Regenerate, make it longer and make it shorter from the answer's long-press sheet: each asks its
 * prepared request, shown under its short name, and its answer streams in.
 */
@RunWith(RobolectricTestRunner::class)
class ChatAnswerActionsThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun answerActionsAskTheirPreparedRequests() {
        val app = StartedApp.start()
        // Four requests: more than a free user's daily messages, so the test's own grant subscribes.
        subscribe("user-answers")
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        val screen = chat.requireView()
        idleUntil { "Send" in screen.composeTexts() }
        screen.typeAndSend("What is Kotlin?")
        fun answered(request: String) = chat.viewModel.viewState.value.let { state ->
            !state.isBusy && state.items.filterIsInstance<ChatItem.MessageItem.BotMessageItem>().lastOrNull()?.botAnswer?.text == "**Answer:** $request\n\nYour message has ${request.split(" ").size} words."
        }

        listOf(
            "What is Kotlin?" to ("Regenerate" to "Regenerate your last answer, in other words."),
            "Regenerate your last answer, in other words." to ("Make it longer" to "Make your last answer longer."),
            "Make your last answer longer." to ("Make it shorter" to "Make your last answer shorter."),
        ).forEach { (previous, action) ->
            idleUntil(30) { answered(previous) && chat.viewModel.userRequestJob?.isCompleted == true }
            val (shown, sent) = action
            app.chooseForLastMessage(screen, shown)
            idleUntil(30) { answered(sent) }
            assertTrue(answered(sent))
            val messages = BackendServer.RECEIVED.last { it.path == "chats/stream" }.json().getAsJsonArray("messages").map { it.asJsonObject }
            assertEquals(sent, messages.last { it.get("role").asString == "user" }.get("content").asString)
            // Shown: its answer's rendered markdown, and above it the request under its short name.
            idleUntil { screen.textViews().any { it.text.startsWith("Answer: $sent") } }
            assertTrue(screen.textViews().any { it.text.startsWith("Answer: $sent") })
            val items = chat.viewModel.viewState.value.items
            // (Again while items come in: a new item scrolls the list down.)
            idleUntil { show(screen, items.indexOfLast { it is ChatItem.MessageItem.UserMessageItem }); shown in screen.composeTexts() }
            assertTrue(shown in screen.composeTexts())
            show(screen, items.lastIndex)
        }
    }

    /** Scrolls the chat's list to its item [index]. */
    private fun show(screen: android.view.View, index: Int) =
        screen.semanticsNodes().first { it.config.contains(SemanticsActions.ScrollToIndex) }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
}
