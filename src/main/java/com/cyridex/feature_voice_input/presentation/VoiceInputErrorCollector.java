package com.cyridex.feature_voice_input.presentation;

import android.speech.SpeechRecognizer;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

public final class VoiceInputErrorCollector implements FlowCollector {
    public final VoiceInputViewModel viewModel;

    public VoiceInputErrorCollector(VoiceInputViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object code, Continuation continuation) {
        int errorCode = ((Number) code).intValue();
        viewModel.getClass();
        // Only the message id and the emptied text change; the other fields keep their values.
        MutableStateFlow flow = viewModel.getMutableState();
        Object previous;
        VoiceInputViewModel.VoiceInputState state;
        // Retry the state update until no concurrent change interferes.
        do {
            Object value;
            previous = value = flow.getValue();
            state = (VoiceInputViewModel.VoiceInputState) value;
            state.getClass();
        } while (!flow.compareAndSet(previous,
                state.copy(state.getSelectedLangTag(), state.getSelectedLangLabel(), errorCode != SpeechRecognizer.ERROR_NETWORK_TIMEOUT && errorCode != SpeechRecognizer.ERROR_NETWORK ? 2131951777 : 2131951778, "", state.isLanguageListVisible(), state.getLanguageList(), state.getTextSendDisabled())));
        // The network codes get their own message and post the no-internet effect. An unsupported
        // language also posts no-internet but keeps the generic message. Missing permissions close.
        // Other codes only update the state.
        if (errorCode != SpeechRecognizer.ERROR_NETWORK_TIMEOUT && errorCode != SpeechRecognizer.ERROR_NETWORK) {
            if (errorCode == SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS) {
                viewModel.postEffect(VoiceInputViewModel.VoiceInputAction.CloseAction.INSTANCE);
            } else if (errorCode == SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED) {
                viewModel.postEffect(VoiceInputViewModel.VoiceInputAction.NoInternetAction.INSTANCE);
            }
        } else {
            viewModel.postEffect(VoiceInputViewModel.VoiceInputAction.NoInternetAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
