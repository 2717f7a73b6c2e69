package com.cyridex.feature_chat

import android.content.ClipboardManager
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.cyridex.feature_auth.presentation.auth.AuthFragment
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message
import io.noties.markwon.core.spans.StrongEmphasisSpan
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
import testing.awaitReady
import testing.tap
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.semanticsNodes
import testing.signIn
import testing.signInByMailedCode
import testing.textViews
import testing.typeAndSend

/**
 * The chat from the app's start: a new chat opened from the main screen, a message typed and sent,
 * held by the login sheet until the new user signs in (later sends need no sign-in),
 * the answer streamed from the AI backend, shown as markdown (its link opens the page) and stored; an
 * empty message is not sent; a request whose answer fails is marked not sent.
 */
@RunWith(RobolectricTestRunner::class)
class ChatThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun sentMessageGetsTheStreamedAnswerShownAndStored() {
        val app = StartedApp.start()
        // The main screen's new chat (its MainScreenHost.openNewChat, which the history's new-chat button calls).
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        var screen = chat.requireView()
        idleUntil { "Send" in screen.composeTexts() }
        fun send() = screen.semanticsNodes().first { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "Send" } }
        fun type(text: String) = screen.semanticsNodes().first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

        // An empty message is not sent: the button stays disabled.
        type("   ")
        idleUntil(1) { false }
        assertTrue(send().config.contains(SemanticsProperties.Disabled))

        type("What is [Kotlin](https://kotlinlang.org/)?")
        idleUntil { !send().config.contains(SemanticsProperties.Disabled) }
        send().config[SemanticsActions.OnClick].action!!.invoke()

        // A new user's send waits behind the login sheet; the mailed code signs in and the send goes out.
        app.await<AuthFragment>()
        val repository = GlobalContext.get().get<ChatDataRepository>()
        assertTrue(runBlocking { repository.getMessages(chat.viewModel.viewState.value.chatId) }.isEmpty())
        app.signInByMailedCode("new.user@example.com")
        screen = app.await<ChatFragment>().requireView()

        // The answer's markdown is shown rendered: the bold words without their markers, in bold.
        val answer = "**Answer:** What is [Kotlin](https://kotlinlang.org/)?\n\nYour message has 3 words."
        fun shown() = screen.textViews().firstOrNull { it.text.startsWith("Answer:") }?.text as Spanned?
        idleUntil { shown()?.toString() == "Answer: What is Kotlin?\n\nYour message has 3 words." && !chat.viewModel.viewState.value.isAnswerLoading }
        assertEquals(listOf("Answer:"), shown()!!.let { text -> text.getSpans(0, text.length, StrongEmphasisSpan::class.java).map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) } })
        val stored = runBlocking { repository.getMessages(chat.viewModel.viewState.value.chatId) }
        assertEquals(listOf("What is [Kotlin](https://kotlinlang.org/)?", answer), stored.map { it.text })
        assertTrue((stored.last() as Message.BotAnswer).finished)
        // The answer's link opens its page.
        val link = shown()!!.let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }
        link.onClick(screen.textViews().first { it.text.startsWith("Answer:") })
        idleUntil { shadowOf(app.activity).peekNextStartedActivity() != null }
        assertEquals(Uri.parse("https://kotlinlang.org/"), shadowOf(app.activity).nextStartedActivity.data)
        // The request stands above its answer.
        // (Again while items come in: a new item scrolls the list down.)
        idleUntil { scrollToTop(screen); "What is [Kotlin](https://kotlinlang.org/)?" in screen.composeTexts() }
        assertTrue("What is [Kotlin](https://kotlinlang.org/)?" in screen.composeTexts())

        // Signed in, the next send goes out at once.
        type("And Java?")
        idleUntil { !send().config.contains(SemanticsProperties.Disabled) }
        send().config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { runBlocking { repository.getMessages(chat.viewModel.viewState.value.chatId) }.size == 4 && !chat.viewModel.viewState.value.isAnswerLoading }
        assertEquals(null, app.fragment<AuthFragment>())
        assertEquals("And Java?", runBlocking { repository.getMessages(chat.viewModel.viewState.value.chatId) }[2].text)
    }

    @Test
    fun keyboardSendsAndTheTopBarStartsANewChatAndGoesBack() {
        val app = StartedApp.start()
        signIn("user-keyboard")
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        val screen = chat.requireView()
        idleUntil { "Send" in screen.composeTexts() }
        // The keyboard's send key.
        screen.semanticsNodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Hi there"))
        idleUntil { chat.viewModel.viewState.value.isSendButtonEnabled }
        screen.semanticsNodes().first { it.config.contains(SemanticsActions.OnImeAction) }.config[SemanticsActions.OnImeAction].action!!.invoke()
        idleUntil { chat.viewModel.viewState.value.items.any { it is ChatItem.MessageItem.BotMessageItem } && !chat.viewModel.viewState.value.isBusy }
        // (Again while items come in: a new item scrolls the list down.)
        idleUntil { scrollToTop(screen); "Hi there" in screen.composeTexts() }
        assertTrue("Hi there" in screen.composeTexts())

        // New chat: a fresh chat with its greeting alone.
        val first = chat.viewModel.viewState.value.chatId
        screen.clickText("New chat")
        idleUntil { chat.viewModel.viewState.value.chatId != first }
        assertEquals(listOf(ChatItem.GreetItem::class), chat.viewModel.viewState.value.items.map { it::class })
        idleUntil { "New chat" !in screen.composeTexts() }
        assertTrue("Hi there" !in screen.composeTexts())

        screen.clickText("Back")
        idleUntil { app.fragment<ChatFragment>() == null }
        app.await<MainScreenFragment>()
    }

    @Test
    fun sentRequestLeavesTheFieldALinkWithoutSchemeOpensOverHttpsAndTheAnswerCopies() {
        val app = StartedApp.start()
        signIn("user-link")
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        val screen = chat.requireView()
        chat.awaitReady()
        fun focused() = screen.semanticsNodes().first { it.config.contains(SemanticsActions.SetText) }.config.getOrElse(SemanticsProperties.Focused) { false }
        idleUntil { focused() }
        screen.typeAndSend("See [Kotlin](kotlinlang.org)")
        idleUntil { !focused() }

        fun answer() = screen.textViews().first { it.text.startsWith("Answer:") }
        idleUntil { screen.textViews().any { it.text.startsWith("Answer:") } && !chat.viewModel.viewState.value.isAnswerLoading }
        fun clickLink() = (answer().text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(answer())
        clickLink()
        idleUntil { shadowOf(app.activity).peekNextStartedActivity() != null }
        assertEquals(Uri.parse("https://kotlinlang.org"), shadowOf(app.activity).nextStartedActivity.data)
        // A link that no app opens is let go: the chat stays.
        shadowOf(app.activity.application).checkActivities(true)
        clickLink()
        idleUntil(1) { false }
        assertTrue(app.fragment<ChatFragment>()!!.isResumed)

        // The answer's copy puts its text on the clipboard under the chat's label.
        app.tap(screen, "Copy")
        val clipboard = app.activity.getSystemService(ClipboardManager::class.java)
        idleUntil { clipboard.primaryClip != null }
        assertEquals("Chat text", clipboard.primaryClipDescription!!.label)
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.startsWith("**Answer:** See [Kotlin](kotlinlang.org)"))
    }

    @Test
    fun aRequestWhoseAnswerFailsIsMarkedNotSent() {
        val app = StartedApp.start()
        signIn("user-chatfailed")
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        idleUntil { "Send" in chat.requireView().composeTexts() }
        // The AI backend is down: its answer fails.
        val answer = backend.BackendServer.ROUTES.getValue("POST chats/stream")
        backend.BackendServer.ROUTES["POST chats/stream"] = backend.BackendServer.Route { backend.BackendServer.Reply(503, "application/json", listOf("{\"error\":\"unavailable\"}")) }
        try {
            chat.requireView().typeAndSend("Are you there?")
            fun request() = chat.viewModel.viewState.value.items.filterIsInstance<ChatItem.MessageItem.UserMessageItem>().singleOrNull()
            idleUntil { request()?.notSent == true }
            assertTrue(request()!!.notSent && !chat.viewModel.viewState.value.isBusy)
        } finally {
            backend.BackendServer.ROUTES["POST chats/stream"] = answer
        }
    }

    private fun scrollToTop(screen: android.view.View) =
        screen.semanticsNodes().first { it.config.contains(SemanticsActions.ScrollBy) }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, -10_000f)
}
