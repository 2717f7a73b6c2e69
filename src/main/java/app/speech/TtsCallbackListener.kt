/*
 * Turns the device TextToSpeech engine's callbacks into a PCM stream held in TtsManager's fields.
 * onBeginSynthesis creates the QueueInputStream and PcmExtractor, and onAudioAvailable queues the
 * audio chunks. onDone or onError queues the stream's end marker to close the stream. Counters,
 * flags and buffers all live on the manager, and initEngine resets them before each run.
 */
package app.speech

import android.media.AudioFormat
import android.speech.tts.UtteranceProgressListener
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TtsCallbackListener(
    val manager: TtsManager,
) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {
        Timber.d("tts %s %s", "onStart", utteranceId)
        // The started flag lets only the first onStart of a run launch the player action; later
        // utterances skip it until initEngine clears the flag.
        if (!manager.started) {
            manager.started = true
            manager.scope.launch(Dispatchers.Main) {
                PlayerActionCoroutine(manager, 2).run()
            }
        }
    }

    override fun onDone(utteranceId: String?) {
        Timber.d("tts %s %s", "onDone", utteranceId)
        manager.chunksDone++
        if (manager.chunksDone >= manager.totalChunks) {
            manager.audioBuffer?.let { stream ->
                Timber.d("tts done %s", utteranceId)
                stream.chunks.put(stream.endMarker)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String?) {
        // Errors are handled in onError(utteranceId, errorCode)
    }

    override fun onError(utteranceId: String?, errorCode: Int) {
        super.onError(utteranceId, errorCode)
        manager.audioBuffer?.let { stream ->
            Timber.d("tts error %s", utteranceId)
            stream.chunks.put(stream.endMarker)
        }
        manager.analyticsAdapter.trackListenOtherError(
            "code: $errorCode, msg: error when playing with native tts",
        )
        manager.state.update { it.copy(ttsStatus = TtsStatus.ERROR, currentProgressInMs = 0L) }
        // Case 0 takes TtsUpdateCoroutine's else branch, which emits once on events.
        manager.scope.launch { TtsUpdateCoroutine(manager, 0).run() }
    }

    override fun onBeginSynthesis(
        utteranceId: String?,
        sampleRateInHz: Int,
        audioFormat: Int,
        channelCount: Int,
    ) {
        super.onBeginSynthesis(utteranceId, sampleRateInHz, audioFormat, channelCount)
        Timber.d("tts %s %s", "onBeginSynthesis", utteranceId)

        val bitsPerSample = if (audioFormat == AudioFormat.ENCODING_PCM_8BIT) {
            8
        } else {
            16
        }

        if (manager.audioBuffer == null) {
            manager.audioBuffer = QueueInputStream()
        }

        val session = manager.session
        // Only the first synthesis of a run builds the extractor, which takes progressOffset as
        // its seek time; the offset then goes back to its initial value, so it is used once.
        if (session == null) {
            manager.session = PcmExtractor(
                channelCount = channelCount,
                sampleRate = sampleRateInHz,
                bitsPerSample = bitsPerSample,
                seekTimeUs = manager.progressOffset,
            )
            manager.progressOffset = -9223372036854775807L
        }
    }

    override fun onAudioAvailable(utteranceId: String?, data: ByteArray?) {
        // Chunks with null data are dropped, and so are chunks that arrive before onBeginSynthesis
        // has created the buffer.
        if (data != null) {
            manager.audioBuffer?.chunks?.put(data)
        }
    }
}
