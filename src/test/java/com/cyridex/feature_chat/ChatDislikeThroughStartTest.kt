package com.cyridex.feature_chat

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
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
import org.robolectric.shadows.ShadowDialog
import testing.StartedApp
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.semanticsNodes
import testing.textViews
import testing.tap
import testing.typeAndSend

/**
 * An answer's dislike from the app's start: the row's dislike is stored and its sheet asks why,
 * with its reasons; closed, the link under the answer opens it again; sent, the answer thanks. The
 * request's row shares the request. (A class of its own: the sheet's window wants a fresh start.)
 */
@RunWith(RobolectricTestRunner::class)
class ChatDislikeThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun answerRowDislikeAsksWhyAndTheRequestRowShares() {
        val app = StartedApp.start()
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        val screen = chat.requireView()
        idleUntil { "Send" in screen.composeTexts() }
        screen.typeAndSend("What is Kotlin?")
        idleUntil { screen.textViews().any { it.text.startsWith("Answer: What is Kotlin?") } && !chat.viewModel.viewState.value.isAnswerLoading }

        // The dislike asks why in its sheet; closed, the link under the answer opens it again.
        app.tap(screen, "bad")
        fun sheet() = ShadowDialog.getLatestDialog() as androidx.activity.ComponentDialog
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && "What went wrong?" in sheet().window!!.decorView.composeTexts() }
        sheet().onBackPressedDispatcher.onBackPressed()
        idleUntil { "Let us know why" in screen.composeTexts() }
        screen.clickText("Let us know why")
        idleUntil { sheet().isShowing && "Poor quality" in sheet().window!!.decorView.composeTexts() }
        val view = sheet().window!!.decorView
        view.clickText("Poor quality")
        idleUntil { chat.viewModel.viewState.value.dislikeSheet?.selectedReasonIds == setOf("bad_quality") }
        view.clickText("Send")
        idleUntil { "Thank you for your feedback" in screen.composeTexts() }
        assertEquals(null, chat.viewModel.viewState.value.dislikeSheet)
        val stored = GlobalContext.get().get<ChatDataRepository>()
        assertTrue(runBlocking { stored.getMessages(chat.viewModel.viewState.value.chatId) }.any { it is Message.BotAnswer && it.feedback == Message.BotAnswer.Feedback.DISLIKE })

        // Above, the request's row shares it.
        screen.semanticsNodes().first { it.config.contains(SemanticsActions.ScrollBy) }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, -10_000f)
        fun share() = screen.semanticsNodes().firstOrNull { it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }.contains("Share") }
        idleUntil { share() != null }
        share()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { shadowOf(app.activity).peekNextStartedActivity() != null }
        @Suppress("DEPRECATION")
        assertEquals("What is Kotlin?", shadowOf(app.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
