package app.speech

import android.speech.tts.TextToSpeech
import app.callbacks.CallbackAdapter
import app.handlers.ChunkHandler
import app.text.TextSplitter
import kotlinx.coroutines.flow.update
import Oi.I_2
import java.util.Locale

class TtsInitListener(
    val controller: TtsManager,
    val text: String,
): TextToSpeech.OnInitListener{
    /**
     * On success sets up the progress listener, splits text by the engine's input limit and hands
     * chunks to ChunkHandler; on failure reports an error and updates state.
     */
    override fun onInit(status: Int) {
        with(controller) {
            if (status == TextToSpeech.SUCCESS) {
                tts?.engines?.map { it.name }.toString()
                Oe.d_2.p()

                tts?.setOnUtteranceProgressListener(
                    TtsCallbackListener(controller)
                )

                // Limit is clamped to at least 1 so splitting always gets a positive size.
                val maxChunkSize = TextToSpeech.getMaxSpeechInputLength().let {
                    if (it < 1) 1 else it
                }

                val chunks = TextSplitter.split(
                    this@TtsInitListener.text,
                    maxChunkSize,
                    Locale.getDefault()
                )

                // Chunk count is stored before speaking so progress can be measured against it.
                totalChunks = chunks.size

                t4.g_2.S().a(this@TtsInitListener.text)
                    .addOnSuccessListener(
                        CallbackAdapter(
                            ChunkHandler(10, controller, chunks),
                            14
                        )
                    )
            } else {
                analyticsAdapter.trackListenOtherError(
                    "code: $status, msg: can't initialize native tts"
                )

                // Progress is reset together with the error status so no stale position is shown.
                state.update {
                    it.copy(status = TtsStatus.ERROR, progress = 0L)
                }

                I_2.x(scope, null, null, TtsUpdateCoroutine(controller, null, 1), 3)
            }
        }
    }
}
