/*
 * Starts the whole app and walks its home screen. One test waits for the dashboard's rows, follows
 * the premium banner to the paywall and back, switches the bottom tabs, and taps a prompt tile. A
 * second test presses the main screen's three buttons and reads the chat arguments each one
 * passes. The local helpers search the view tree for the texts of classic views; Compose texts are
 * read through the shared test helpers instead.
 */
package com.cyridex.feature_main_screen

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cyridex.chat.R
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.chat.ChatFragmentArgs
import com.cyridex.feature_dashboard.presentation.DashboardFragment
import com.cyridex.feature_history.presentation.HistoryFragment
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_main_screen.presentation.Screen
import com.cyridex.feature_premium_banner.presentation.PremiumBannerView
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import testing.layOut
import testing.semanticsNodes

/** Home from the app's start: the main screen with the dashboard's prompts, its premium banner opening the paywall, its tabs switching, a prompt tile opening the chat with its prompt in the message field. */
@RunWith(RobolectricTestRunner::class)
class HomeThroughStartTest {
    @After
    fun stop() = stopKoin()

    /**
     * A depth-first list of every TextView's text below this view.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * The first TextView, in depth-first order, whose text equals the argument, or null.
     */
    private fun View.viewWithText(text: String): View? = if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).viewWithText(text) } }

    @Test
    fun mainScreenShowsTheDashboardAndSwitchesTabs() {
        val app = StartedApp.start()
        val main = app.await<MainScreenFragment>(30)
        val dashboard = app.await<DashboardFragment>()
        // The premium row, the suggestions file's prompts and the history header.
        idleUntil(30) { "Recent" in dashboard.requireView().texts() }
        assertTrue(dashboard.requireView().texts().toString(), dashboard.requireView().texts().containsAll(listOf("Chat with PDF", "Create an image", "Plan a trip", "Recent")))

        // A free user's premium banner opens the paywall.
        fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())
        dashboard.requireView().all().first { it is PremiumBannerView }.performClick()
        app.await<HtmlWebViewFragment>()
        app.navHost.navController.popBackStack()
        app.await<DashboardFragment>()

        val tabs = main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // The bottom menu's item ids are the Screen ordinals, which is what this switch relies on.
        tabs.selectedItemId = Screen.HISTORY.ordinal
        app.await<HistoryFragment>()
        tabs.selectedItemId = Screen.DASHBOARD.ordinal
        val shown = app.await<DashboardFragment>()

        // A prompt tile opens the chat with that prompt.
        idleUntil { app.layOut(); "Create an image" in shown.requireView().texts() }
        // Walks up from the tile's text to the first ancestor with a click listener and clicks
        // that.
        generateSequence(shown.requireView().viewWithText("Create an image")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val chat = app.await<ChatFragment>().requireView()
        // The chat's message field holds the prompt with a trailing space: "Create an image of ".
        idleUntil { chat.semanticsNodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Create an image of " } }
        assertTrue(chat.semanticsNodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Create an image of " })
    }

    @Test
    fun mainScreenButtonsOpenAnEmptyChatWithOrWithoutItsTools() {
        val app = StartedApp.start()
        // Remembers the main screen's destination and pops back to it, keeping it, so every press
        // starts from the same screen.
        fun click(button: String): ChatFragmentArgs {
            val main = app.await<MainScreenFragment>(30).requireView()
            idleUntil { button in main.composeTexts() }
            val home = app.navHost.navController.currentDestination!!.id
            main.clickText(button)
            val args = ChatFragmentArgs.fromBundle(app.await<ChatFragment>().requireArguments())
            // A chat opened with its tools shows their sheet over it: back to the main screen past both.
            if (args.withToolsOpened) app.await<com.cyridex.feature_chat.presentation.tools.ToolsBottomSheetFragment>()
            app.navHost.navController.popBackStack(home, false)
            return args
        }
        val tools = click("Tools")
        assertEquals("free_question_main_screen" to true, tools.source to tools.withToolsOpened)
        // Ask and New chat both open a new chat with no chat id and no tools.
        for (button in listOf("Ask", "New chat")) {
            val chat = click(button)
            assertEquals(Triple(null, "free_question_main_screen", false), Triple(chat.chatId, chat.source, chat.withToolsOpened))
        }
    }
}
