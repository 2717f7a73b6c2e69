package com.cyridex.feature_voice_input.presentation

import android.os.LocaleList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseViewModel
import unnamed.LanguageOption
import unnamed.ViewAction
import unnamed.ViewState
import unnamed.InternetChecker
import unnamed.VoiceRecognizer
import unnamed.StateStore

class VoiceInputViewModel(
    val voiceRecognizer: VoiceRecognizer,
    private val internetChecker: InternetChecker,
    private val stateStore: StateStore,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<VoiceInputViewModel.VoiceInputState, VoiceInputViewModel.VoiceInputAction>() {

    /**
     * textSendDisabled comes from the navigation arguments held in the SavedStateHandle.
     */
    override fun initialState(): VoiceInputState {
        return VoiceInputState(
            textSendDisabled = VoiceInputBottomSheetArgs.fromSavedStateHandle(savedStateHandle).textSendDisabled
        )
    }

    override fun onStart() {
        // These three jobs run concurrently on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) { observeVoiceRecognizer() }
        viewModelScope.launch(Dispatchers.IO) { observeInternetConnection() }
        viewModelScope.launch(Dispatchers.IO) {
            // The first provided option is left out of the list.
            val storedLangOptions = stateStore.languageOptionsProvider.getLanguageOptions().drop(1)

            // Without a stored selection, preselect the device language if offered, otherwise English
            val langList =
                if (storedLangOptions.isEmpty() || storedLangOptions.none { it.isSelected }) {
                    val default = LocaleList.getAdjustedDefault().get(0)!!
                    // Chinese is matched with its script, for example "zh-Hans" versus "zh-Hant".
                    // Other languages match on the language code only, so fr-CA matches "fr".
                    val language = when (default.language) {
                        "zh" -> "${default.language}-${default.script}"
                        else -> default.language
                    }
                    // Falls back to "en" when the device language is not offered.
                    val defaultLang = if (storedLangOptions.any { it.tag == language }) {
                        language
                    } else {
                        "en"
                    }
                    storedLangOptions
                        .map {
                            if (it.tag == defaultLang) {
                                it.copy(
                                    isSelected = true
                                )
                            } else {
                                it
                            }
                        }
                } else {
                    storedLangOptions
                }
            // first throws when no option is selected, so langList must contain a selected entry.
            val selectedLanguage = langList.first { it.isSelected }
            // The state holds the selection before it is submitted.
            stateFlow.update {
                it.copy(
                    selectedLangTag = selectedLanguage.tag,
                    selectedLangLabel = selectedLanguage.label,
                    languageList = langList.toMutableList()
                )
            }
            // submitSelectedLanguage is called on the main thread.
            withContext(Dispatchers.Main) {
                submitSelectedLanguage(selectedLanguage)
            }
        }
    }

    data class VoiceInputState(
        val selectedLangTag: String? = null,
        val selectedLangLabel: String? = null,
        val voiceError: Int? = null,
        val voiceText: String? = null,
        val isLanguageListVisible: Boolean = false,
        val languageList: List<LanguageOption> = emptyList(),
        val textSendDisabled: Boolean = false,
    ) : ViewState {
        /**
         * Blank text such as "  " disables sending, as does textSendDisabled from the arguments.
         */
        val isSendEnabled = voiceText?.isNotBlank() == true && !textSendDisabled
    }

    sealed class VoiceInputAction : ViewAction {
        data object CloseAction : VoiceInputAction()
        data object NoInternetAction : VoiceInputAction()
    }
}
