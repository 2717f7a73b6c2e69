/*
 * Voice-input sheet UI state: chosen language tag and label, error, text and language list.
 */
package app.voiceinput

import app.state.UiState

data class VoiceInputState(
    val selectedLangTag: String?,
    val selectedLangLabel: String?,
    val voiceError: Int?,
    val voiceText: String?,
    val isLanguageListVisible: Boolean,
    val languageList: List<*>,
) : UiState
