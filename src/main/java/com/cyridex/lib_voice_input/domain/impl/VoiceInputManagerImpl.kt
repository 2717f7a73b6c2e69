/*
 * Connects Android's SpeechRecognizer to coroutine flows for one lifecycle owner. onCreate builds
 * the recognizer, a free-form intent with partial results turned on, and the listener.
 * startListening then adds the chosen language to that shared intent and starts recognition on the
 * main thread. The listener writes finalText and partialText back into this object and emits
 * through its flows on the owner's scope. The listening flag is cleared by stopListening,
 * onDestroy and some listener errors, and a new start waits until it is cleared.
 */
package com.cyridex.lib_voice_input.domain.impl

import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.system.ContextProvider
import app.voice.VoiceAnalytics
import timber.log.Timber
import voiceinput.VoiceInputManager

/**
 * scope, recognizer and recognizerIntent are assigned when the observed lifecycle is created, before
 * startListening or the listener runs. Reading any of them earlier throws.
 */
class VoiceInputManagerImpl(
    private val contextProvider: ContextProvider,
    val analyticsAdapter: VoiceAnalytics,
) : VoiceInputManager {

    lateinit var scope: CoroutineScope
    override val partialResults = MutableSharedFlow<String>()
    /**
     * Carries SpeechRecognizer error codes, not text; the listener emits here for every error
     * except no match, speech timeout and client.
     */
    override val finalResults = MutableSharedFlow<Int>()

    /**
     * Text of settled utterances joined by single spaces; neither this class nor the listener
     * clears it, so it carries across sessions.
     */
    var finalText = ""
    var partialText = ""

    /**
     * Set when a start is issued; onResults and the restarting errors leave it set.
     */
    var listening = false

    lateinit var recognizer: SpeechRecognizer
    lateinit var recognizerIntent: Intent

    override fun onCreate(owner: LifecycleOwner) {
        scope = owner.lifecycleScope
        recognizer = SpeechRecognizer.createSpeechRecognizer(contextProvider.context)
        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        recognizer.setRecognitionListener(VoiceRecognitionListener(recognizer, this))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        listening = false
        recognizer.destroy()
    }

    /** Ends the session without results, so the listener does not restart it. */
    override fun stopListening() {
        listening = false
        recognizer.cancel()
    }

    override fun startListening(language: String) {
        scope.launch {
            // Wait until the previous session has ended
            while (listening) delay(100)

            recognizerIntent.run {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    language,
                )
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE,
                    language,
                )
                putExtra(
                    RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE,
                    true,
                )
            }

            // Set before the start call so that another startListening call waits in its loop.
            listening = true

            try {
                // SpeechRecognizer has to be driven from the main thread, and this switch makes
                // sure the call runs there.
                withContext(Dispatchers.Main) {
                    recognizer.startListening(recognizerIntent)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
