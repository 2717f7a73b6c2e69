/*
 * Handles the result of TextToSpeech engine setup for TtsManager. On success it registers the
 * progress callback, splits the text into chunks sized to the engine's input limit and stores the
 * chunk count. The chunks go to ChunkHandler once ML Kit identifies the text's language. On
 * failure it reports the status, marks the state as ERROR and launches TtsUpdateCoroutine with 1.
 */
package app.speech

import android.speech.tts.TextToSpeech
import app.handlers.ChunkHandler
import app.text.TextSplitter
import com.google.mlkit.nl.languageid.LanguageIdentification
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

class TtsInitListener(
    val controller: TtsManager,
    val text: String,
): TextToSpeech.OnInitListener{
    override fun onInit(status: Int) {
        with(controller) {
            if (status == TextToSpeech.SUCCESS) {
                Timber.d(tts?.engines?.map { it.name }.toString())

                tts?.setOnUtteranceProgressListener(
                    TtsCallbackListener(controller)
                )

                val maxChunkSize = TextToSpeech.getMaxSpeechInputLength().let {
                    // A limit below 1 is raised to 1 so that the splitter always gets a positive
                    // size.
                    if (it < 1) 1 else it
                }

                val chunks = TextSplitter.split(
                    this@TtsInitListener.text,
                    maxChunkSize,
                    Locale.getDefault()
                )

                totalChunks = chunks.size

                val languageIdentifier = LanguageIdentification.getClient()
                languageIdentifier.identifyLanguage(this@TtsInitListener.text)
                    .addOnSuccessListener(ChunkHandler(controller, chunks))
                    .addOnCompleteListener { languageIdentifier.close() }
            } else {
                analyticsAdapter.trackListenOtherError(
                    "code: $status, msg: can't initialize native tts"
                )

                state.update {
                    it.copy(ttsStatus = TtsStatus.ERROR, currentProgressInMs = 0L)
                }

                scope.launch { TtsUpdateCoroutine(controller, 1).run() }
            }
        }
    }
}
