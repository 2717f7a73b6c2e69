package com.cyridex.feature_chat

import backend.BackendServer
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import androidx.compose.ui.semantics.SemanticsActions
import io.meltavan.sdk.MeltaVan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.signIn
import testing.composeTexts
import testing.idleUntil
import testing.subscribe
import testing.layOut
import testing.semanticsNodes
import testing.typeAndSend
import testing.textViews
import android.content.Intent
import org.robolectric.Shadows.shadowOf

/**
 * The in-chat context ads from the app's start: a free user's request gets the ad that the ad
 * gateway chooses for its prompt, shown as text before it (the loader starts the ad SDK on the
 * chat's first ad, so that one may come back empty), its impression and click tracked through the
 * SDK to the gateway; a subscriber's chat asks for none.
 */
@RunWith(RobolectricTestRunner::class)
class ContextAdThroughStartTest {
    @After
    fun stop() = stopKoin()

    /** The paths under [prefix] that the stand-in gateway was asked for. */
    private fun gateway(prefix: String) = synchronized(BackendServer.RECEIVED) { BackendServer.RECEIVED.map { it.path }.filter { it.startsWith(prefix) } }

    private fun loads() = synchronized(BackendServer.RECEIVED) { BackendServer.RECEIVED.filter { it.path == "v2/mobile/load" }.toList() }

    /** Sends [prompt] in the open chat and waits for its answer. */
    private fun StartedApp.ask(prompt: String): ChatFragment {
        val chat = await<ChatFragment>()
        val screen = chat.requireView()
        idleUntil { "Send" in screen.composeTexts() }
        screen.typeAndSend(prompt)
        idleUntil(30) {
            chat.viewModel.viewState.value.let { state ->
                !state.isBusy && state.items.filterIsInstance<ChatItem.MessageItem.BotMessageItem>().any { it.botAnswer.finished && it.botAnswer.text.startsWith("**Answer:** $prompt") }
            }
        }
        return chat
    }

    @Test
    fun freeUserSeesTheAdForThePrompt() {
        val app = StartedApp.start()
        signIn("user-contextad")
        app.await<MainScreenFragment>().openNewChat("main")
        val screen = app.ask("Which hiking boots suit wet trails?").requireView()
        // The chat's first ad starts the SDK; the next request's ad is loaded through it.
        idleUntil(30) { MeltaVan.isInitialized() }
        val prompt = "Where to walk in the Alps in May?"
        val chat = app.ask(prompt)
        // The stand-in gateway writes its ad from the prompt: its first six words, then the whole.
        val ad = "More on Where to walk in the Alps\nGuides and tools for \"$prompt\""
        // The ad stands before its request: the list is scrolled back to it (again after the
        // follow-ups, which scroll the list to its end when they come).
        fun scrolledToAd() {
            val index = chat.viewModel.viewState.value.items.indexOfLast { it is ChatItem.ContextAdItem && it.request.prompt == prompt }
            screen.semanticsNodes().first { it.config.contains(SemanticsActions.ScrollToIndex) }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
            app.layOut()
        }
        fun adView() = screen.textViews().firstOrNull { it.text.toString() == ad }
        idleUntil(30) { scrolledToAd(); adView() != null }
        assertTrue(screen.textViews().map { it.text }.toString(), adView() != null)
        // Shown, the ad's impression reaches the gateway; tapped, its page opens and the gateway
        // hears of the click.
        idleUntil { gateway("ads/impression/").isNotEmpty() }
        assertEquals(1, gateway("ads/impression/").size)
        idleUntil { scrolledToAd(); adView() != null }
        adView()!!.performClick()
        idleUntil { gateway("ads/click-tracking/").isNotEmpty() }
        val opened = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(gateway("ads/impression/").single().replace("impression", "click"), opened.data!!.path!!.trimStart('/'))
        // The gateway is asked with the prompt and the conversation before it: the request itself
        // is not repeated in the history.
        val sent = loads().last().json()
        assertEquals(prompt, sent.get("prompt").asString)
        val firstAnswer = chat.viewModel.viewState.value.items.filterIsInstance<ChatItem.MessageItem.BotMessageItem>().first().botAnswer.text
        assertEquals(
            listOf("user" to "Which hiking boots suit wet trails?", "assistant" to firstAnswer),
            sent.getAsJsonArray("messages").map { it.asJsonObject.let { m -> m.get("role").asString to m.get("content").asString } },
        )
    }

    @Test
    fun subscriberGetsNoAd() {
        val app = StartedApp.start()
        subscribe("user-ads")
        app.await<MainScreenFragment>().openNewChat("main")
        val before = loads().size
        val chat = app.ask("Which hiking boots suit wet trails?")
        idleUntil(2) { false }
        assertFalse(chat.viewModel.viewState.value.items.any { it is ChatItem.ContextAdItem })
        assertEquals(before, loads().size)
    }
}
