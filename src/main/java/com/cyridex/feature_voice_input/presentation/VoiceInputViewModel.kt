/*
 * Drives the voice input sheet. onLoad picks the recognition language, stores it with the language
 * list in the view state and starts the recognizer. Two more coroutines relay recognizer output
 * and connectivity changes. State changes through reducer objects passed to updateState. The
 * public updateState, getMutableState and postEffect expose state and actions to code outside the
 * class, such as the collector classes that receive this instance.
 */
package com.cyridex.feature_voice_input.presentation

import android.os.LocaleList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.database.AppLanguagesSource
import app.language2.AppLanguage
import app.network2.NetworkObserver
import com.cyridex.lib_base.presentation.BaseViewModel
import kotlinx.coroutines.flow.drop
import voiceinput.VoiceInputManager

class VoiceInputViewModel(
    val voiceRecognizer: VoiceInputManager,
    private val internetChecker: NetworkObserver,
    private val languageRepository: AppLanguagesSource,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<VoiceInputViewModel.VoiceInputState, VoiceInputViewModel.VoiceInputAction>() {

    /**
     * This is a getter, so each read rebuilds the state from the navigation arguments in
     * savedStateHandle.
     */
    override val initialState: VoiceInputState
        get() = VoiceInputState(
            textSendDisabled = VoiceInputBottomSheetArgs.fromSavedStateHandle(savedStateHandle).textSendDisabled
        )

    override fun onLoad() {
        viewModelScope.launch(Dispatchers.IO) { observeVoiceRecognizer() }
        viewModelScope.launch(Dispatchers.IO) { observeInternetConnection() }
        viewModelScope.launch(Dispatchers.IO) {
            // The first entry returned by the source is dropped and is never offered or selected.
            val storedLangOptions = languageRepository.getLanguages().drop(1)

            // Without a stored selection, preselect the device language if offered, otherwise English
            val langList =
                if (storedLangOptions.isEmpty() || storedLangOptions.none { it.isSelected }) {
                    val default = LocaleList.getAdjustedDefault().get(0)!!
                    // Chinese keeps its script, so a zh-Hant-TW device yields zh-Hant; other
                    // locales use only the language, so de-AT yields de.
                    val language = when (default.language) {
                        "zh" -> "${default.language}-${default.script}"
                        else -> default.language
                    }
                    // A device language absent from the options falls back to en; if en is not
                    // offered either, no entry gets selected.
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
            // This needs at least one selected entry; otherwise first throws
            // NoSuchElementException, and that includes an empty list.
            val selectedLanguage = langList.first { it.isSelected }
            _viewState.update {
                it.copy(
                    selectedLangTag = selectedLanguage.tag,
                    selectedLangLabel = selectedLanguage.label,
                    languageList = langList.toMutableList()
                )
            }
            // The reducer and the recognizer start run on the main dispatcher, after the list has
            // been stored in state.
            withContext(Dispatchers.Main) {
                submitSelectedLanguage(selectedLanguage)
            }
        }
    }

    /** The recognized text fills the sheet; a recognizer error shows its message (see the collectors). */
    private suspend fun observeVoiceRecognizer() {
        coroutineScope {
            // Partial results are collected in a child coroutine so both streams are followed at
            // once.
            launch { voiceRecognizer.partialResults.collect(VoiceInputTextCollector(this@VoiceInputViewModel)) }
            voiceRecognizer.finalResults.collect(VoiceInputErrorCollector(this@VoiceInputViewModel))
        }
    }

    /** A connection lost while the sheet is open is reported once per change. */
    private suspend fun observeInternetConnection() {
        // The first emission is skipped, and each later one checks isOnline rather than the
        // emitted value.
        internetChecker.networkState.drop(1).collect {
            if (!internetChecker.isOnline) sendAction(VoiceInputAction.NoInternetAction)
        }
    }

    fun updateState(reducer: (VoiceInputState) -> VoiceInputState) = reduceState(reducer)

    /**
     * Returns the mutable state flow itself, so callers can write state without a reducer.
     */
    fun getMutableState() = _viewState

    fun postEffect(action: VoiceInputAction) = sendAction(action)

    private fun submitSelectedLanguage(language: AppLanguage) {
        updateState(OnLanguageSelected(language))
        voiceRecognizer.startListening(language.tag)
    }

    /** Listening stops while the language list is open. */
    fun onLanguageClick() {
        voiceRecognizer.stopListening()
        updateState(OnSelectLanguageClicked)
    }

    fun onLanguageSelected(language: AppLanguage) = submitSelectedLanguage(language)

    /** Starts listening again in the selected language, clearing a shown error. */
    fun onVoiceStart() {
        updateState(OnRetryClicked)
        // Nothing starts while selectedLangTag is null, which is the case before onLoad has stored
        // a language.
        viewState.value.selectedLangTag?.let(voiceRecognizer::startListening)
    }

    fun onVoiceStop() = voiceRecognizer.stopListening()

    data class VoiceInputState(
        val selectedLangTag: String? = null,
        val selectedLangLabel: String? = null,
        val voiceError: Int? = null,
        val voiceText: String? = null,
        val isLanguageListVisible: Boolean = false,
        val languageList: List<AppLanguage> = emptyList(),
        val textSendDisabled: Boolean = false,
    ) : BaseViewModel.ViewState {
        // Computed on construction, so each copy recalculates it. A blank text such as two spaces,
        // or textSendDisabled set to true, disables sending.
        val isSendEnabled = voiceText?.isNotBlank() == true && !textSendDisabled
    }

    sealed class VoiceInputAction : BaseViewModel.Action {
        data object CloseAction : VoiceInputAction()
        data object NoInternetAction : VoiceInputAction()
    }
}
