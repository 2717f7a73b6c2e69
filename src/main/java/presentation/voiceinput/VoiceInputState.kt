/*
 * Screen state for voice input: chosen language, recognized text or error code, and the language
 * list.
 */
package presentation.voiceinput

import app.mvi.base.ViewState
import app.language2.AppLanguage

data class VoiceInputState(
    val selectedLangTag: String?,
    val selectedLangLabel: String?,
    val voiceError: Int?,
    val voiceText: String?,
    val isLanguageListVisible: Boolean,
    val languageList: List<AppLanguage>,
) : ViewState {
    /**
     * Text made only of whitespace counts as no text.
     */
    val hasVoiceText = voiceText != null && !(voiceText.isBlank())
}
