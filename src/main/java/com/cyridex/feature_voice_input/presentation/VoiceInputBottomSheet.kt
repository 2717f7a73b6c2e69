/*
 * Hosts the voice input Compose screen as a bottom sheet. It renders the view model's state,
 * forwards user events to the view model, and reacts to one-off actions by closing or by showing a
 * network error toast. Insert and send both hand the recognized text to the parent fragment
 * manager as a fragment result, then navigate up. On view creation the recognizer is bound to the
 * view lifecycle before onLoad loads languages and starts listening.
 */
package com.cyridex.feature_voice_input.presentation

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.cyridex.feature_voice_input.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BottomSheetFragment
import com.cyridex.feature_voice_input.presentation.model.VoiceInputResult
import android.widget.Toast

class VoiceInputBottomSheet : BottomSheetFragment() {

    override val viewModel: VoiceInputViewModel by viewModel()

    @Composable
    override fun Content() {
        // Keyed on Unit, so action collection starts once and runs until Content leaves
        // composition.
        LaunchedEffect(Unit) {
            viewModel.actionFlow.collect(::onAction)
        }

        val state by viewModel.viewState.collectAsState()

        VoiceInputContent(
            voiceText = state.voiceText,
            voiceError = state.voiceError,
            selectedLangLabel = state.selectedLangLabel,
            isSendEnabled = state.isSendEnabled,
            isLanguageListVisible = state.isLanguageListVisible,
            languageList = state.languageList,
            onLanguageClick = viewModel::onLanguageClick,
            onLanguageSelected = viewModel::onLanguageSelected,
            onVoiceStart = viewModel::onVoiceStart,
            onClose = { findNavController().navigateUp() },
            onInsertText = { sendResult(state.voiceText, false) },
            onSend = { sendResult(state.voiceText, true) },
            onVoiceStop = viewModel::onVoiceStop,
        )
    }

    private fun onAction(action: VoiceInputViewModel.VoiceInputAction) {
        when (action) {
            is VoiceInputViewModel.VoiceInputAction.CloseAction -> findNavController().navigateUp()
            is VoiceInputViewModel.VoiceInputAction.NoInternetAction -> Toast.makeText(
                requireContext(), R.string.chat_snackbar_network_error, Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun sendResult(text: String?, willSend: Boolean) {
        // The same string is both the request key and the bundle key, so the parent's listener
        // must use it for both. A null text is sent as an empty string.
        parentFragmentManager.setFragmentResult(
            "VOICE_INPUT_REQUEST_KEY",
            bundleOf("VOICE_INPUT_REQUEST_KEY" to VoiceInputResult(text.orEmpty(), willSend)),
        )
        findNavController().navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycle.addObserver(viewModel.voiceRecognizer)
        viewModel.onLoad()
    }
}
