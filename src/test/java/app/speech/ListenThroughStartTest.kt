package app.speech

import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.idleUntil

/**
 * Read-aloud in the started app, as the chat's "listen" action asks for it: where remote config
 * says so (its default for free users), the player fetches the AI backend's speech of the text.
 */
@RunWith(RobolectricTestRunner::class)
class ListenThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun whereRemoteConfigSaysSoThePlayerFetchesTheBackendsSpeechOfTheText() {
        // Remote config's default gives free users the backend's speech.
        StartedApp.start()
        val manager = GlobalContext.get().get<TtsManager>()

        runBlocking { manager.speak(false, "Read this answer aloud") }
        fun spoken() = synchronized(BackendServer.RECEIVED) { BackendServer.RECEIVED.filter { it.path == "audio/speech" }.map { it.json().get("input").asString } }
        idleUntil { "Read this answer aloud" in spoken() }
        assertTrue(spoken().toString(), "Read this answer aloud" in spoken())

    }
}
