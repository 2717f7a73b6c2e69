package com.cyridex.feature_chat

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.text.TextSelectionFragment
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
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.semanticsNodes
import testing.textViews

/**
 * Message actions from the app's start: an answer in a new chat, long-pressed; its sheet's copy,
 * share and select text reach the clipboard, the share sheet and the text selection screen.
 */
@RunWith(RobolectricTestRunner::class)
class MessageActionsThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun answerLongPressSheetCopiesSharesAndSelectsText() {
        val app = StartedApp.start()
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        val screen = chat.requireView()
        idleUntil { "Send" in screen.composeTexts() }
        screen.semanticsNodes().first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("What is Kotlin?"))
        idleUntil { screen.semanticsNodes().any { n -> "Send" in n.texts() && !n.config.contains(SemanticsProperties.Disabled) } }
        screen.clickText("Send")
        val answer = "**Answer:** What is Kotlin?\n\nYour message has 3 words."
        idleUntil { screen.textViews().any { it.text.startsWith("Answer: What is Kotlin?") } && !chat.viewModel.viewState.value.isAnswerLoading }

        fun choose(title: String) = app.chooseForLastMessage(screen, title)

        choose("Copy")
        val clipboard = app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        idleUntil { clipboard.primaryClip != null }
        assertEquals(answer, clipboard.primaryClip!!.getItemAt(0).text.toString())

        choose("Share")
        idleUntil { shadowOf(app.activity).peekNextStartedActivity() != null }
        val share = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        @Suppress("DEPRECATION")
        assertEquals(answer, (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))

        choose("Select text")
        val selection = app.await<TextSelectionFragment>().requireView()
        idleUntil { answer in selection.composeTexts() }
        assertTrue(answer in selection.composeTexts())
    }

    private fun androidx.compose.ui.semantics.SemanticsNode.texts() =
        config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
}
