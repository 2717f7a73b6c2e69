package com.cyridex.lib_context_ads

import backend.BackendServer
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import io.meltavan.sdk.MeltaVan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.composeTexts
import testing.idleUntil
import testing.signIn
import testing.typeAndSend
import unnamed.EventPiperClient
import unnamed.EventReporter
import unnamed.SdkEvent

/**
 * The ad SDK's events from the app's start: an event raised before the SDK has captured the
 * device's data is skipped; once the chat's first ad has started the SDK, the next ad load's event
 * reaches the events server with the device's token.
 */
@RunWith(RobolectricTestRunner::class)
class AdEventsThroughStartTest {
    @After
    fun stop() = stopKoin()

    private fun events() = synchronized(BackendServer.RECEIVED) { BackendServer.RECEIVED.filter { it.path == "events" }.map { it.json() } }

    @Test
    fun anAdLoadsEventGoesOutWithTheDeviceTokenOnceTheSdkHasCapturedIt() {
        val app = StartedApp.start()
        // What the SDK's start does on a device (not under Robolectric): its events go to the events server, here the stand-in.
        EventReporter.delegate = EventPiperClient(System.getProperty("backend.url").trimEnd('/'))
        EventReporter.report(SdkEvent.SdkLogWarning(5, "before the start"))
        idleUntil(2) { false }
        assertEquals(emptyList<Any>(), events())

        signIn("user-ad-events")
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        fun ask(prompt: String) {
            idleUntil { "Send" in chat.requireView().composeTexts() }
            chat.requireView().typeAndSend(prompt)
            idleUntil(30) { chat.viewModel.viewState.value.let { s -> !s.isBusy && s.items.filterIsInstance<ChatItem.MessageItem.BotMessageItem>().any { it.botAnswer.finished && it.botAnswer.text.contains(prompt) } } }
        }
        ask("Which hiking boots suit wet trails?")
        idleUntil(30) { MeltaVan.isInitialized() }
        ask("Where to walk in the Alps in May?")
        idleUntil(30) { events().any { it["event"].asString == "LoadStarted" } }
        val sent = events().first { it["event"].asString == "LoadStarted" }
        assertTrue(sent.toString(), sent.getAsJsonObject("device")["os"].asString.isNotEmpty())
        assertTrue(sent.toString(), sent.getAsJsonObject("data").getAsJsonObject("metadata")["adUnitId"].asString.isNotEmpty())
    }
}
