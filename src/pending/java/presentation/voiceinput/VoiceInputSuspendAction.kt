/*
 * Runs the voice screen's long jobs by mode: modes 0 and 1 feed the recognizer's text and error
 * flows into a collector and suspend while collecting, and any other mode settles the language
 * list once, stores it in state, then starts listening.
 */
package presentation.voiceinput

import android.os.LocaleList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Background jobs of the voice input screen: modes 0 and 1 follow the recognizer's flows,
 * any other mode picks the recognition language.
 */
class VoiceInputSuspendAction(val viewModel: SettingsViewModel, val mode: Int) {

    suspend fun runAction() {
        val v = viewModel

        when (mode) {
            0 -> v.voiceRecognizer.recognizedText.collect(VoiceRecognizerCollector(v, 0))
            1 -> v.voiceRecognizer.recognitionErrors.collect(VoiceRecognizerCollector(v, 1))
            else -> {
                // No saved choice: prefer the device language, then English
                val languages = v.languageSource.repository.getLanguages().toList().let {
                    // An existing selection is kept and the list is used unchanged.
                    val currentLang = it.find { lang -> lang.selected }
                    if (currentLang != null) {
                        it
                    } else {
                        val locale = LocaleList.getAdjustedDefault()[0]!!
                        // Chinese keeps its script, e.g. zh with script Hans gives zh-Hans; other
                        // locales use only the language, e.g. fr.
                        val deviceLangTag = if (locale.language == "zh") {
                            "${locale.language}-${locale.script}"
                        } else {
                            locale.language!!
                        }
                        when {
                            it.any { lang -> lang.tag == deviceLangTag } -> it.map { lang ->
                                when (lang.tag) {
                                    deviceLangTag -> lang.select()
                                    else -> lang
                                }
                            }

                            else -> it.map { lang ->
                                when (lang.tag) {
                                    "en" -> lang.select()
                                    else -> lang
                                }
                            }
                        }
                    }
                }

                // Throws if nothing ended up selected, e.g. no saved choice, no device match and
                // no en entry.
                val selected = languages.first { l -> l.selected }

                viewModel.dispatch { state ->
                    state.copy(
                        selectedLangTag = selected.tag,
                        selectedLangLabel = selected.label,
                        languageList = languages,
                    )
                }

                // State is dispatched first so it already holds the tag; the recognizer is then
                // started on the main thread.
                withContext(Dispatchers.Main) { v.voiceRecognizer.startListening(selected.tag) }
            }
        }
    }
}
