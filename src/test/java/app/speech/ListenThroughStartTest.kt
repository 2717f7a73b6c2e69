package app.speech

import android.speech.tts.TextToSpeech
import backend.BackendServer
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale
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
import org.robolectric.shadows.ShadowTextToSpeech
import testing.StartedApp
import testing.idleUntil

/**
 * Read-aloud in the started app, as the chat's "listen" action asks for it: where remote config
 * says so (its default for free users), the player fetches the AI backend's speech of the text;
 * where it does not, the device's TextToSpeech speaks it in the language identified in the text.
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

    @Test
    fun otherwiseTheDeviceEngineSynthesizesTheTextInTheIdentifiedLanguage() {
        StartedApp.start()
        val koin = GlobalContext.get()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(ConfigKey.defaults() + ("free_listen_openai_available" to false))
        idleUntil { !koin.get<ConfigManager>().getBoolean(ConfigKey.FREE_LISTEN_OPENAI_AVAILABLE) }
        ShadowTextToSpeech.addLanguageAvailability(Locale.GERMAN)

        val text = "Das ist ein Haus und der Garten ist nicht klein"
        runBlocking { koin.get<TtsManager>().speak(false, text) }
        // The device's engine service reports itself ready, as Android does once it is bound.
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        idleUntil { engine.lastSynthesizeToFileText != null }

        assertEquals("de", engine.currentLanguage?.language)
        assertEquals(text, engine.lastSynthesizeToFileText)
    }
}
