package com.cyridex.feature_voice_input.presentation;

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
        int intValue = ((Number) code).intValue();
        VoiceInputViewModel viewModel = this.viewModel;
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
                state.copy(state.getSelectedLangTag(), state.getSelectedLangLabel(), intValue != 1 && intValue != 2 ? 2131951777 : 2131951778, "", state.isLanguageListVisible(), state.getLanguageList(), state.getTextSendDisabled())));
        // Codes 1 and 2 get their own message and post the no-internet effect. Code 12 also posts
        // no-internet but keeps the generic message. Code 9 closes. Other codes only update the
        // state.
        if (intValue != 1 && intValue != 2) {
            if (intValue == 9) {
                viewModel.postEffect(VoiceInputViewModel.VoiceInputAction.CloseAction.INSTANCE);
            } else if (intValue == 12) {
                viewModel.postEffect(VoiceInputViewModel.VoiceInputAction.NoInternetAction.INSTANCE);
            }
        } else {
            viewModel.postEffect(VoiceInputViewModel.VoiceInputAction.NoInternetAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
