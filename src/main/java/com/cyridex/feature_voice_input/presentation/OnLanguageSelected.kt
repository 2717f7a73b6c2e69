/*
 * Reducer for a chosen language: it stores the language's tag and label, clears the error and
 * hides the list. It also marks every list entry whose tag matches as selected and all other
 * entries as unselected.
 */
package com.cyridex.feature_voice_input.presentation

import app.language2.AppLanguage
import com.cyridex.feature_voice_input.presentation.VoiceInputViewModel.VoiceInputState

internal class OnLanguageSelected(private val language: AppLanguage) : (VoiceInputState) -> VoiceInputState {
    override fun invoke(prevState: VoiceInputState): VoiceInputState {
        // Only the first character is upper-cased, so the label "english" becomes "English", and
        // an empty label stays empty.
        val selectedLangLabel = language.label.replaceFirstChar { it.uppercaseChar() }
        val languageList = prevState.languageList.map {
            if (it.tag == language.tag) {
                it.copy(isSelected = true)
            } else {
                it.copy(isSelected = false)
            }
        }
        return prevState.copy(
            selectedLangTag = language.tag,
            selectedLangLabel = selectedLangLabel,
            voiceError = null,
            isLanguageListVisible = false,
            languageList = languageList,
        )
    }
}
