package app.speech

import android.speech.tts.TextToSpeech
import app.analytics.listen.ListenAnalyticsTracker
import app.system.ContextProvider
import app.tasks.TaggedHolder
import callbacks.SyncHandler
import com.cyridex.lib_config.ConfigKey
import chat.config.RemoteConfigManager
import com.cyridex.lib_open_ai.client.OpenAiClient
import debug.ChatDebugTools
import app.collections2.a_2
import k2.A_2
import k2.o_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ttsconfig.TtsConfigAdapter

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
     * SupervisorJob keeps one failed launch from cancelling the rest of the scope.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Player built with the waveform renderers factory
    val client: A_2 = o_2(contextProvider.context).let { builder ->
        val renderersFactory = WaveformRenderersFactory(contextProvider.context, SyncHandler(this, 13))
        // Each builder change is guarded by the builder's q flag, and q is set just before the
        // player is built from it.
        a_2.i(!builder.q)
        builder.c = SyncHandler(renderersFactory, 1)
        a_2.i(!builder.q)
        builder.q = true
        val player = A_2(builder)
        player.M.c(PlayerEventListener(this, player))
        player
    }

    var tts: TextToSpeech? = null
    var ready = false
    var audioBuffer: TaggedHolder? = null
    var session: PcmExtractor? = null
    var started = false
    var totalChunks = 0
    var chunksDone = 0
    /**
     * Initial offset sentinel; the callback listener restores this same value after handing it to
     * an extractor.
     */
    var progressOffset = -9223372036854775807L

    fun initEngine(language: String) {
        // The status is updated only on change, so state collectors are not sent the same status
        // again.
        if (state.value.ttsStatus != TtsStatus.PREPARING) {
            state.update { it.copy(ttsStatus = TtsStatus.PREPARING, currentProgressInMs = 0L) }
        }
        // Per-utterance counters and buffers are cleared before a new engine is created, so
        // callbacks from the new run start fresh.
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

    fun selectEngine(isProUser: Boolean): TtsEngineType {
        if (isProUser) {
            val configManager = ttsConfigAdapter.configManager
            val key = ConfigKey.PRO_LISTEN_OPENAI_AVAILABLE
            // The pro and free users each have their own remote flag; OpenAI is chosen only when
            // the flag for that tier is on.
            if ((configManager as RemoteConfigManager).getBoolean(key)) {
                return TtsEngineType.OPEN_AI
            }
        }

        if (!isProUser) {
            val configManager2 = ttsConfigAdapter.configManager
            val key2 = ConfigKey.FREE_LISTEN_OPENAI_AVAILABLE
            if ((configManager2 as RemoteConfigManager).getBoolean(key2)) {
                return TtsEngineType.OPEN_AI
            }
        }

        return TtsEngineType.NATIVE
    }

    fun cancelJob() {
        job?.cancel()
        job = null
    }

    fun stop() {
        // The job is cancelled first so no polling coroutine writes progress after the state is
        // reset below.
        cancelJob()
        scope.launch(Dispatchers.Main) {
            PlayerActionCoroutine(this@TtsManager, 4).run()
        }

        val currentTts = tts
        if (currentTts != null) {
            currentTts.stop()
            // An IllegalArgumentException from shutdown is logged and swallowed so the state reset
            // below still runs.
            try {
                currentTts.shutdown()
            } catch (e: IllegalArgumentException) {
                ChatDebugTools.error()
            }
        }

        state.update { it.copy(ttsStatus = TtsStatus.INITIAL, currentProgressInMs = 0L, newAmplitude = null) }
    }
}
