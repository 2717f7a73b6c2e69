/*
 * Holds the state of a speech run and plays it with one of two engines picked from remote config.
 * speak stores the text and then takes one of two paths. It either builds a device TextToSpeech
 * through initEngine, whose callbacks fill a PCM buffer, or points the shared ExoPlayer at an
 * OpenAIDataSource. Progress and status go out through the state flow, and other signals through
 * events; the callback classes read and write the public fields directly. stop cancels the job,
 * halts the engine and returns the state to INITIAL.
 */
package app.speech

import android.net.Uri
import android.speech.tts.TextToSpeech
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.analytics.listen.ListenAnalyticsTracker
import app.config6.ConfigHolder as TtsConfigAdapter
import app.system.ContextProvider
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_open_ai.client.OpenAiClient
import com.cyridex.lib_tts.tts.OpenAIDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class TtsManager(
    val contextProvider: ContextProvider,
    val ttsConfigAdapter: TtsConfigAdapter,
    val openAiClient: OpenAiClient,
    val analyticsAdapter: ListenAnalyticsTracker,
) {
    val state = MutableStateFlow(TtsState())
    val events = MutableSharedFlow<Unit>()
    var job: Job? = null
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others launched here. IO
     * is the default dispatcher, and callers switch to Main where they need it.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // The player of both engines' audio
    val player: ExoPlayer = ExoPlayer.Builder(contextProvider.context).let { builder ->
        val player = builder.build()
        player.addListener(PlayerEventListener(this, player))
        player
    }

    var tts: TextToSpeech? = null
    /**
     * Holds the isProUser flag that speak passes to selectEngine.
     */
    var ready = false
    var audioBuffer: QueueInputStream? = null
    var session: PcmExtractor? = null
    var started = false
    /**
     * onDone compares chunksDone against totalChunks to decide when the PCM stream ends.
     */
    var totalChunks = 0
    var chunksDone = 0
    /**
     * The first onBeginSynthesis of a run uses this once as the PcmExtractor seek time, then puts
     * this value back.
     */
    var progressOffset = -9223372036854775807L

    fun initEngine(language: String) {
        // If the status is already PREPARING the update is skipped, so currentProgressInMs keeps
        // its value.
        if (state.value.ttsStatus != TtsStatus.PREPARING) {
            state.update { it.copy(ttsStatus = TtsStatus.PREPARING, currentProgressInMs = 0L) }
        }
        // The counters, buffer and extractor are cleared before the new engine exists, so its
        // first callbacks start a fresh stream.
        started = false
        chunksDone = 0
        totalChunks = 0
        audioBuffer = null
        session = null
        tts = TextToSpeech(
            contextProvider.context,
            TtsInitListener(this, language),
            "com.google.android.tts",
        )
    }

    /**
     * Reads [text] aloud with the engine that remote config gives the user's tier: the device's
     * TextToSpeech, or the AI backend's speech played from the network.
     */
    suspend fun speak(isProUser: Boolean, text: String) {
        ready = isProUser
        state.update { it.copy(text = text) }

        when (selectEngine(ready)) {
            TtsEngineType.NATIVE -> initEngine(text)
            TtsEngineType.OPEN_AI -> {
                state.update { it.copy(ttsStatus = TtsStatus.PREPARING, currentProgressInMs = 0) }
                // The player is started on the main thread; a 0 progress and preparing status are
                // set first.
                withContext(Dispatchers.Main.immediate) {
                    initGoogleEngine(text)
                }
            }
        }
    }

    fun initGoogleEngine(text: String) {
        // The speech is fetched when the player opens its source, checked every 1 MiB loaded.
        player.setMediaSource(
            ProgressiveMediaSource.Factory { OpenAIDataSource(openAiClient, text) }
                .setContinueLoadingCheckIntervalBytes(1048576)
                .createMediaSource(MediaItem.fromUri(Uri.EMPTY)),
        )
        player.prepare()
    }

    /**
     * Each tier reads only its own flag: a pro user with the pro flag off gets NATIVE even when
     * the free flag is on.
     */
    fun selectEngine(isProUser: Boolean): TtsEngineType {
        if (isProUser) {
            val configManager = ttsConfigAdapter.configManager
            val key = ConfigKey.PRO_LISTEN_OPENAI_AVAILABLE
            if (configManager.getBoolean(key)) {
                return TtsEngineType.OPEN_AI
            }
        }

        if (!isProUser) {
            val configManager2 = ttsConfigAdapter.configManager
            val key2 = ConfigKey.FREE_LISTEN_OPENAI_AVAILABLE
            if (configManager2.getBoolean(key2)) {
                return TtsEngineType.OPEN_AI
            }
        }

        return TtsEngineType.NATIVE
    }

    fun cancelJob() {
        // Clearing the reference makes a repeated call a no-op.
        job?.cancel()
        job = null
    }

    fun stop() {
        cancelJob()
        scope.launch(Dispatchers.Main) {
            PlayerActionCoroutine(this@TtsManager, 4).run()
        }

        val currentTts = tts
        if (currentTts != null) {
            currentTts.stop()
            // An IllegalArgumentException from shutdown is only logged, so the state reset below
            // still runs.
            try {
                currentTts.shutdown()
            } catch (e: IllegalArgumentException) {
                Timber.e(e)
            }
        }

        state.update { it.copy(ttsStatus = TtsStatus.INITIAL, currentProgressInMs = 0L, newAmplitude = null) }
    }
}
