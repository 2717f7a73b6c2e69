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
import logging.LoggerProvider
import settings.SettingsViewModel
import app.voice.VoiceAnalytics

/**
 * scope, both flows, recognizer and recognizerIntent must be assigned before startListen or the
 * listener runs. Reading any of them earlier throws.
 */
class VoiceInputManagerImpl(
    private val settingsViewModel: SettingsViewModel,
    val analyticsAdapter: VoiceAnalytics,
) {

    lateinit var scope: CoroutineScope
    lateinit var partialResults: MutableSharedFlow<String>
    lateinit var finalResults: MutableSharedFlow<Int>

    var finalText = ""
    var partialText = ""

    var listening = false

    lateinit var recognizer: SpeechRecognizer
    lateinit var recognizerIntent: Intent

    fun startListen(language: String) {
        scope.launch {
            // Wait until the previous session has ended
            while (listening) delay(100)

            // These extras overwrite the previous language on the shared intent, and listener
            // restarts reuse it.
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

            listening = true

            try {
                // SpeechRecognizer must be called from the main thread.
                withContext(Dispatchers.Main) {
                    recognizer.startListening(recognizerIntent)
                }
            } catch (e: Exception) {
                LoggerProvider.logger.error()
            }
        }
    }
}
