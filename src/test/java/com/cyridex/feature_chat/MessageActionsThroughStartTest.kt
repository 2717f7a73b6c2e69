/*
 * Drives message actions from a full app start. Each test starts the app through StartedApp and
 * usually signs a user in. It then opens a new chat from the main screen, sends one question and
 * waits for the complete answer before acting on it. BackendServer.RECEIVED records the requests
 * the app sent; tests read it while holding a lock on the list and filter it by path to check what
 * the chat streamed, spoke or reported. Sheet actions go through chooseForLastMessage, which
 * long-presses the last answer and picks a title, and row buttons go through tap by content
 * description. Koin is stopped after each test.
 */
package com.cyridex.feature_chat

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import backend.BackendServer
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import unnamed.MessageAction
import com.cyridex.feature_chat.presentation.text.TextSelectionFragment
import com.cyridex.feature_report_dialog.presentation.ReportBottomSheetFragment
import org.robolectric.shadows.ShadowToast
import storage.KeyValueStorage
import unnamed.PreferenceKey
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StartedApp
import testing.signIn
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.semanticsNodes
import testing.textViews
import testing.tap
import testing.typeAndSend
import testing.findText
import testing.layOut
import com.cyridex.feature_pinned_messages.presentaion.PinnedMessagesFragment

/**
 * Message actions from the app's start: an answer in a new chat, long-pressed; its sheet's copy,
 * share and select text reach the clipboard, the share sheet and the text selection screen, its
 * regenerate asks the prepared request, its pin and unpin reach the pinned list, and its report sends the chosen type to the web API
 * (a refused one offers sign-in to a user no longer signed in). The buttons under the messages like an answer (stored)
 * and ask a request again.
 */
@RunWith(RobolectricTestRunner::class)
class MessageActionsThroughStartTest {
    @After
    fun stop() = stopKoin()

    /**
     * The answer as stored, copied and shared, with its Markdown; the screen shows it rendered,
     * which is why askInNewChat looks for "Answer: What is Kotlin?" without the asterisks.
     */
    private val answer = "**Answer:** What is Kotlin?\n\nYour message has 3 words."

    /** A new chat from the main screen, asked "What is Kotlin?", with its answer in. */
    private fun askInNewChat(app: StartedApp): ChatFragment {
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        val screen = chat.requireView()
        // The Send label shows once the chat's input is composed, so the text is typed only after
        // that.
        idleUntil { "Send" in screen.composeTexts() }
        screen.typeAndSend("What is Kotlin?")
        // The rendered text can show before the answer finishes, so the wait also needs
        // isAnswerLoading false; later actions then work on the complete answer.
        idleUntil { screen.textViews().any { it.text.startsWith("Answer: What is Kotlin?") } && !chat.viewModel.viewState.value.isAnswerLoading }
        return chat
    }

    /** Long-presses the lowest answer on screen (the last) and chooses [title] in its sheet. */
    private fun choose(app: StartedApp, title: String) = app.chooseForLastMessage(app.fragment<ChatFragment>()!!.requireView(), title)

    @Test
    fun answerLongPressSheetCopiesSharesAndSelectsText() {
        val app = StartedApp.start()
        signIn("user-messageactions1")
        askInNewChat(app)
        // A local overload that shadows the class's choose, so calls read as choose(title).
        fun choose(title: String) = choose(app, title)

        choose("Copy")
        val clipboard = app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy can land after the click returns; primaryClip stays null until it does.
        idleUntil { clipboard.primaryClip != null }
        assertEquals(answer, clipboard.primaryClip!!.getItemAt(0).text.toString())

        choose("Share")
        // peek leaves the intent in place, and nextStartedActivity then takes it off the queue, so
        // later checks see only newer intents.
        idleUntil { shadowOf(app.activity).peekNextStartedActivity() != null }
        val share = shadowOf(app.activity).nextStartedActivity
        // Share wraps the text in a chooser; the text sits on the inner intent under EXTRA_INTENT,
        // with its Markdown.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The untyped getParcelableExtra is deprecated from API 33 on, where the typed overload
        // was added.
        @Suppress("DEPRECATION")
        assertEquals(answer, (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))

        choose("Select text")
        val selection = app.await<TextSelectionFragment>().requireView()
        // The selection screen shows the raw text, Markdown included.
        idleUntil { answer in selection.composeTexts() }
        assertTrue(answer in selection.composeTexts())
    }

    @Test
    fun answerRowLikesAndAsksAgainAndTheSheetRegenerates() {
        val app = StartedApp.start()
        signIn("user-messageactions2")
        val chat = askInNewChat(app)
        val screen = chat.requireView()
        fun tap(description: String) = app.tap(screen, description)
        // Stream requests, copied under the list's lock; filter returns a new list, so requests
        // recorded later do not change it.
        fun streams() = synchronized(BackendServer.RECEIVED) { BackendServer.RECEIVED.filter { it.path == "chats/stream" } }
        // From the latest stream request, the content of its last user-role message, which is what
        // the chat asked.
        fun lastAsked() = streams().last().json().getAsJsonArray("messages").map { it.asJsonObject }.last { it.get("role").asString == "user" }.get("content").asString

        // A like puts FEEDBACK_LIKED first in the answer's actions and stores LIKE feedback; the
        // store is polled because the write can land after the tap returns.
        tap("good")
        val liked = chat.viewModel.viewState.value.items.filterIsInstance<ChatItem.MessageItem.BotMessageItem>().single()
        assertEquals(listOf(MessageAction.FEEDBACK_LIKED), liked.actions.take(1))
        val stored = GlobalContext.get().get<ChatDataRepository>()
        idleUntil { runBlocking { stored.getMessages(liked.botAnswer.chatId) }.any { it is Message.BotAnswer && it.feedback == Message.BotAnswer.Feedback.LIKE } }

        // Stream count before Ask again; Ask again adds one request and Regenerate one more, hence
        // the later wait for asked + 2.
        val asked = streams().size
        tap("Ask again")
        // Ask again adds a second answer item rather than replacing the first.
        idleUntil { chat.viewModel.viewState.value.items.filterIsInstance<ChatItem.MessageItem.BotMessageItem>().size == 2 && !chat.viewModel.viewState.value.isAnswerLoading }
        // Ask again sends the same user text again.
        assertEquals("What is Kotlin?", lastAsked())

        choose(app, "Regenerate")
        idleUntil { streams().size == asked + 2 }
        // Regenerate sends a fixed prompt as the last user message, not the original question.
        assertEquals("Regenerate your last answer, in other words.", lastAsked())
    }

    @Test
    fun answerRowListenReadsTheAnswerAloudAndStops() {
        val app = StartedApp.start()
        signIn("user-messageactions3")
        val chat = askInNewChat(app)
        fun speaking() = chat.viewModel.viewState.value.items.filterIsInstance<ChatItem.MessageItem.BotMessageItem>().single().isSpeaking
        // Texts sent to the speech path, in order; the assertion expects exactly one, the raw
        // answer.
        fun spoken() = synchronized(BackendServer.RECEIVED) { BackendServer.RECEIVED.filter { it.path == "audio/speech" }.map { it.json().get("input").asString } }

        app.tap(chat.requireView(), "Listen")
        // Waits for both the speech request and the answer's isSpeaking flag.
        idleUntil { answer in spoken() && speaking() }
        assertEquals(listOf(answer), spoken())
        app.tap(chat.requireView(), "Stop listening")
        idleUntil { !speaking() }
        // Once stopped, the answer's row offers SOUND_ON.
        assertTrue(MessageAction.SOUND_ON in chat.viewModel.viewState.value.items.filterIsInstance<ChatItem.MessageItem.BotMessageItem>().single().actions)
    }

    @Test
    fun answerSheetReportSendsTheChosenTypeToTheWebApi() {
        val app = StartedApp.start()
        // This test does not call signIn; the report's request uses the token stored under
        // WEB_API_JWT_TOKEN, which is written straight into storage.
        GlobalContext.get().get<KeyValueStorage>().putString(PreferenceKey.WEB_API_JWT_TOKEN, "h.p.s")
        val chat = askInNewChat(app)
        // The answer's item id, which the report must carry as item_id.
        val answerId = chat.viewModel.viewState.value.items.filterIsInstance<ChatItem.MessageItem.BotMessageItem>().single().id

        choose(app, "Report")
        val sheet = app.await<ReportBottomSheetFragment>().requireDialog().window!!.decorView
        // Waits for the option, clicks it, then waits for the next screen's text, so no click
        // lands on a sheet still showing the previous screen.
        fun step(click: String, next: String) { idleUntil { click in sheet.composeTexts() }; sheet.clickText(click); idleUntil { next in sheet.composeTexts() } }
        step("Continue", "Illegal content")
        step("Illegal content", "Intellectual property")
        step("Intellectual property", "Copyright")
        sheet.clickText("Copyright")
        step("Send report", "Thank you. A copyright claim is reviewed with the rights holder's details.")
        // The newest report request, in case earlier ones were recorded.
        val report = synchronized(BackendServer.RECEIVED) { BackendServer.RECEIVED.last { it.path == "v1/reports" } }
        // The report's fields as a map: the answer's id, type answer, and the reason picked last.
        assertEquals(mapOf("item_id" to answerId, "type" to "answer", "reason" to "copyright"), backend.ReportRoutes.parts(report))
        sheet.clickText("Got it")
        // Got it closes the sheet, and the chat then shows its thanks toast.
        idleUntil { app.fragment<ReportBottomSheetFragment>() == null }
        assertEquals("Thank you for the report", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aReportRefusedForAUserNoLongerSignedInOffersSignIn() {
        val app = StartedApp.start()
        val storage = GlobalContext.get().get<KeyValueStorage>()
        // A stored token lets the report flow open and proceed.
        storage.putString(PreferenceKey.WEB_API_JWT_TOKEN, "h.p.s")
        askInNewChat(app)
        choose(app, "Report")
        val sheet = app.await<ReportBottomSheetFragment>().requireDialog().window!!.decorView
        idleUntil { "Continue" in sheet.composeTexts() }
        sheet.clickText("Continue")
        idleUntil { "Offensive content" in sheet.composeTexts() }
        sheet.clickText("Offensive content")
        // Signed out meanwhile: the web API refuses the report.
        storage.putString(PreferenceKey.WEB_API_JWT_TOKEN, "")
        sheet.clickText("Send report")
        // Sign in appearing marks the refusal screen.
        idleUntil { "Sign in" in sheet.composeTexts() }
        assertTrue("The report was not sent." in sheet.composeTexts())
        sheet.clickText("Sign in")
        // The sign-in screen answers as it does once signed in, and leaves: the report opens again.
        val auth = app.await<com.cyridex.feature_auth.presentation.auth.AuthFragment>()
        // The token is stored again before the sign-in result is posted, so the reopened report
        // finds it.
        storage.putString(PreferenceKey.WEB_API_JWT_TOKEN, "h.p.s")
        // Posts the success result by hand on the fragment manager that the auth fragment belongs
        // to.
        auth.parentFragmentManager.setFragmentResult("SIGN_IN_REQUEST_KEY", androidx.core.os.bundleOf("SUCCESS_KEY" to true))
        // Leaving the sign-in screen brings the report sheet back.
        app.navHost.navController.popBackStack()
        val again = app.await<ReportBottomSheetFragment>().requireDialog().window!!.decorView
        idleUntil { "Continue" in again.composeTexts() }
        // The reopened sheet's first text is its title, so the flow starts again from its
        // beginning.
        assertEquals("Report this answer", again.composeTexts().first())
        // No ticket came back: the chat thanks for no report.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun answerSheetPinsTheAnswerForThePinnedListAndUnpinsIt() {
        val app = StartedApp.start()
        signIn("user-messageactions4")
        askInNewChat(app)
        val stored = GlobalContext.get().get<ChatDataRepository>()

        choose(app, "Pin")
        // Polled because the pin can be stored after the click returns.
        idleUntil { runBlocking { stored.getPinnedMessages() }.any { it is Message.BotAnswer && it.text == answer } }
        // Opens the pinned list directly through its navigation action.
        app.navHost.navController.navigate(com.cyridex.chat.R.id.openPinnedMessages)
        val list = app.await<PinnedMessagesFragment>().requireView()
        // layOut runs a layout pass on each poll so the list's rows exist to search; the match
        // uses the answer's second paragraph, which has no Markdown.
        idleUntil { app.layOut(); list.findText("Your message has 3 words.") != null }

        // Back in the chat, the same answer's sheet now offers Unpin in place of Pin.
        app.navHost.navController.popBackStack()
        app.await<ChatFragment>()
        choose(app, "Unpin")
        // Polled until the store's count drops to zero, then asserted.
        idleUntil { runBlocking { stored.getPinnedMessagesCount() } == 0 }
        assertEquals(0, runBlocking { stored.getPinnedMessagesCount() })
    }

    private fun androidx.compose.ui.semantics.SemanticsNode.texts() =
        config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
}
