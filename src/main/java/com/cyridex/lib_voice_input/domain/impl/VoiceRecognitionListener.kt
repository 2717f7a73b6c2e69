/*
 * Receives the recognizer's callbacks and turns them into text and error emissions on the
 * manager's flows. Partial results build a running transcript. A bundle flagged final_result
 * appends its text to the manager's finalText, and any other bundle replaces partialText; in both
 * cases the combined text is emitted. Complete results and no-match or speech-timeout errors
 * restart the same recognizer with the manager's intent, so a session continues until the manager
 * cancels it. Other errors clear the manager's listening flag, most of them also emit their code,
 * and the named codes are reported to analytics.
 */
package com.cyridex.lib_voice_input.domain.impl

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import kotlinx.coroutines.launch
import timber.log.Timber

internal class VoiceRecognitionListener(
    val recognizer: SpeechRecognizer,
    val manager: VoiceInputManagerImpl,
) : RecognitionListener {
    override fun onPartialResults(results: Bundle?) {
        Timber.d("%s %s", results?.keySet()?.joinToString(), results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.joinToString())

        // Only the best hypothesis is used
        results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            .orEmpty()
            .take(1)
            .forEach { result ->
                result ?: return@forEach

                // Only the presence of the final_result key counts, not its value. For example,
                // finalText "hello" and a final "world" give "hello world", and an empty finalText
                // with "hi" gives "hi" after trim.
                val isFinal = results?.containsKey("final_result") ?: false
                if (isFinal) {
                    manager.finalText = (manager.finalText + " $result").trim()

                    manager.scope.launch {
                        manager.partialResults.emit(manager.finalText)
                    }

                    return@forEach
                }

                manager.partialText = result
                // For example, finalText "hello" and partial "wor" emit "hello wor"; trim drops
                // the leading space while finalText is empty.
                manager.scope.launch {
                    manager.partialResults.emit(
                        (manager.finalText + " " + manager.partialText).trim(),
                    )
                }
            }
    }

    /**
     * The listening flag stays set here, so a queued startListening keeps waiting until
     * stopListening or an ending error clears it.
     */
    override fun onResults(results: Bundle) {
        Timber.d(results.toString())

        // Keep listening after each finished utterance
        recognizer.startListening(manager.recognizerIntent)
    }

    override fun onError(error: Int) {
        Timber.d("error %d", error)

        // Timeouts and missing matches restart listening; client errors only stop it
        when (error) {
            SpeechRecognizer.ERROR_NO_MATCH, SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> {
                recognizer.startListening(manager.recognizerIntent)
            }
            SpeechRecognizer.ERROR_CLIENT -> {
                manager.listening = false
            }
            else -> {
                manager.listening = false

                // Runs on the manager's lifecycle scope, so the emission does not happen if that
                // scope has already been cancelled.
                manager.scope.launch {
                    manager.finalResults.emit(error)
                }
            }
        }

        // This check is separate from the first one. Each named code is reported by its constant
        // name, while no match, speech timeout and client errors are never reported.
        when (error) {
            SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> {
                manager.analyticsAdapter.trackError("ERROR_NETWORK_TIMEOUT")
            }
            SpeechRecognizer.ERROR_NETWORK -> {
                manager.analyticsAdapter.trackError("ERROR_NETWORK")
            }
            SpeechRecognizer.ERROR_AUDIO -> {
                manager.analyticsAdapter.trackError("ERROR_AUDIO")
            }
            SpeechRecognizer.ERROR_SERVER -> {
                manager.analyticsAdapter.trackError("ERROR_SERVER")
            }
            SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> {
                manager.analyticsAdapter.trackError("ERROR_RECOGNIZER_BUSY")
            }
            SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> {
                manager.analyticsAdapter.trackError("ERROR_INSUFFICIENT_PERMISSIONS")
            }
            SpeechRecognizer.ERROR_TOO_MANY_REQUESTS -> {
                manager.analyticsAdapter.trackError("ERROR_TOO_MANY_REQUESTS")
            }
            SpeechRecognizer.ERROR_SERVER_DISCONNECTED -> {
                manager.analyticsAdapter.trackError("ERROR_SERVER_DISCONNECTED")
            }
            SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED -> {
                manager.analyticsAdapter.trackError("ERROR_LANGUAGE_NOT_SUPPORTED")
            }
            SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE -> {
                manager.analyticsAdapter.trackError("ERROR_LANGUAGE_UNAVAILABLE")
            }
            SpeechRecognizer.ERROR_CANNOT_CHECK_SUPPORT -> {
                manager.analyticsAdapter.trackError("ERROR_CANNOT_CHECK_SUPPORT")
            }
            SpeechRecognizer.ERROR_CANNOT_LISTEN_TO_DOWNLOAD_EVENTS -> {
                manager.analyticsAdapter.trackError("ERROR_CANNOT_LISTEN_TO_DOWNLOAD_EVENTS")
            }
        }
    }

    /**
     * Only readiness is logged; the remaining callbacks below do nothing.
     */
    override fun onReadyForSpeech(params: Bundle?) {
        Timber.d("ready")
    }

    override fun onBeginningOfSpeech() {
    }

    override fun onRmsChanged(rmsdB: Float) {
    }

    override fun onBufferReceived(buffer: ByteArray?) {
    }

    override fun onEndOfSpeech() {
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
    }
}
