/*
 * Speaks text through Android TextToSpeech, picking the voice from the language that ML Kit
 * detects in that text, and stops speech when the lifecycle owner is destroyed. init must finish
 * first: it builds the engine and sets the initialized flag that onDestroy checks. Without it,
 * trySpeak speaks nothing.
 */
package com.cyridex.lib_tts.tts

import app.system.ContextProvider
import W4.AudioFocusChangeListener
import W4.TtsInitListener
import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.nl.languageid.LanguageIdentification
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import sf.LoggerProvider

internal class TtsManagerImpl(
    private val contextProvider: ContextProvider,
) : DefaultLifecycleObserver {

    private var tts: TextToSpeech? = null
    private var initialized = false

    private var utteranceProgressListener: UtteranceProgressListener? = null

    private val audioFocusListener = AudioFocusChangeListener(this)

    private val audioManager = contextProvider.context.getSystemService(
        Context.AUDIO_SERVICE
    ) as AudioManager

    private var audioFocusRequest: AudioFocusRequest? = null

    /**
     * When already initialized, this resumes at once. Otherwise it shuts down any earlier engine
     * and creates a new one, and the TtsInitListener holding the continuation resumes it. The flag
     * is set only after that resume.
     */
    suspend fun init(): Unit = suspendCancellableCoroutine<Unit> {
        if (initialized) {
            it.resume(Unit)
        } else {
            tts?.shutdown()
            tts = TextToSpeech(contextProvider.context, TtsInitListener(this, it), "com.google.android.tts")
        }
        it.invokeOnCancellation { }
    }.also { initialized = true }

    fun trySpeak(text: String, language: String) {
        // A new identification client is created for each call and closed once identification
        // completes, whether it succeeds or fails.
        val client = LanguageIdentification.getClient()
        client
            .identifyLanguage(text)
            .addOnSuccessListener { normalizedLanguage ->
                // "und" means the language could not be identified
                if (normalizedLanguage != "und") {
                    val result = tts?.setLanguage(Locale.forLanguageTag(normalizedLanguage))
                    // Only the three available results lead to speech. Any other result, including
                    // null when tts was never created, logs an error.
                    if (
                        result == TextToSpeech.LANG_AVAILABLE
                        || result == TextToSpeech.LANG_COUNTRY_AVAILABLE
                        || result == TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE
                    ) {
                        // The language argument serves only as the utterance ID, and QUEUE_FLUSH
                        // drops anything already queued.
                        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, language)
                    } else {
                        LoggerProvider.logger.e()
                    }
                }
            }
            .addOnCompleteListener { client.close() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Stops playback at destroy (nothing restarts it on start) and only after initialization
        // has completed.
        if (initialized) {
            tts?.stop()
        }
    }
}
