package app.handlers

import app.speech.TtsManager
import com.google.android.gms.tasks.OnSuccessListener
import java.io.File
import java.util.Locale

/**
 * Hands the text's pieces to the device's engine in the language identified in the text; the
 * engine's audio comes back through the manager's TtsCallbackListener, which plays it.
 */
class ChunkHandler(
    private val controller: TtsManager,
    private val chunks: List<String>,
) : OnSuccessListener<String> {
    override fun onSuccess(language: String) {
        val tts = controller.tts ?: return
        // "und": no language was identified, and the engine keeps its own.
        if (language != "und") {
            tts.setLanguage(Locale.forLanguageTag(language))
        }
        val file = File(controller.contextProvider.context.cacheDir, "tts.wav")
        chunks.forEachIndexed { index, chunk -> tts.synthesizeToFile(chunk, null, file, index.toString()) }
    }
}
