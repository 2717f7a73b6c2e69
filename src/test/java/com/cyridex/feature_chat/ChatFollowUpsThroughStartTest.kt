/*
 * Starts a signed-in user in a new main chat, sends one question, and waits for follow-up
 * questions on the finished answer. It checks three things: the follow_ups/gen request carried the
 * answer's full text, the three questions are stored under the answer's id in ChatDataRepository,
 * and tapping the first one sends it as the chat's last user request and shows its answer. Koin is
 * stopped after each test, so the next start builds a fresh graph.
 */
package com.cyridex.feature_chat

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.lib_database.repository.ChatDataRepository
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
import testing.signIn
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.semanticsNodes
import testing.textViews

/** A finished answer gets follow-up questions from follow_ups/gen, stored and shown; a tapped one is asked. */
@RunWith(RobolectricTestRunner::class)
class ChatFollowUpsThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun followUpQuestionIsAskedWhenTapped() {
        val app = StartedApp.start()
        signIn("user-chatfollowups")
        // The main screen's new chat (its MainScreenHost.openNewChat, which the history's new-chat button calls).
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        val screen = chat.requireView()
        idleUntil { "Send" in screen.composeTexts() }
        // Types through the first semantics node that offers SetText, so the question field must
        // be the first such node on the screen.
        screen.semanticsNodes().first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Tell me about cats"))
        // Send is clicked only once a node both shows the text Send and lacks Disabled, so the
        // click does not land while the button is still off.
        idleUntil { screen.semanticsNodes().any { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "Send" } && !n.config.contains(SemanticsProperties.Disabled) } }
        screen.clickText("Send")

        val question = "What else about **Answer:** Tell me?"
        idleUntil { question in screen.composeTexts() }
        val followUpRequest = BackendServer.RECEIVED.last { it.path == "follow_ups/gen" }.json()
        // The answer echoes the question: the four words of "Tell me about cats" give "has 4
        // words".
        assertEquals("**Answer:** Tell me about cats\n\nYour message has 4 words.", followUpRequest.get("text").asString)
        val state = chat.viewModel.viewState.value
        // single() holds because only one bot answer exists at this point, and its id is the key
        // for the stored follow-ups.
        val answerId = state.items.filterIsInstance<ChatItem.MessageItem.BotMessageItem>().single().botAnswer.id
        val repository = GlobalContext.get().get<ChatDataRepository>()
        assertEquals(listOf(question, "Why **Answer:** Tell me?", "How does **Answer:** Tell me work?"), runBlocking { repository.getFollowUpQuestions(answerId) })

        screen.clickText(question)
        // Its answer, rendered: "Answer: What else about Answer: Tell me? ..."
        val answer = "Answer: ${question.replace("**", "")}\n\nYour message has 6 words."
        // The rendered text loses the ** marks. The question split on spaces is What, else, about,
        // **Answer:**, Tell, me? which gives the 6 words.
        idleUntil { screen.textViews().any { it.text.toString() == answer } }
        assertTrue(screen.textViews().any { it.text.toString() == answer })
        // The last stored user request must be the tapped question with its markdown kept.
        assertEquals(question, runBlocking { repository.getMessages(state.chatId) }.filterIsInstance<com.cyridex.lib_open_ai.client.Message.UserRequest>().last().text)
    }
}
