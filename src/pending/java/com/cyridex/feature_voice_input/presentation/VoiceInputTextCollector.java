package com.cyridex.feature_voice_input.presentation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;
import unnamed.BaseViewModel;
import unnamed.Continuation2;

public final class VoiceInputTextCollector implements FlowCollector {
    public final VoiceInputViewModel viewModel;

    public VoiceInputTextCollector(VoiceInputViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object input, Continuation2 continuation) {
        String text = (String) input;
        // Every received text is logged before it is stored.
        Timber.d(text);
        BaseViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // Mask 119 is 127 minus 8, so only the fourth copy argument, the text, is replaced. The
        // nulls and false are ignored and the current values stay.
        MutableStateFlow flow = viewModel.getMutableState();
        Object previous;
        VoiceInputViewModel.VoiceInputState state;
        // Retry the state update until no concurrent change interferes.
        do {
            Object value;
            previous = value = flow.getValue();
            state = (VoiceInputViewModel.VoiceInputState) value;
            state.getClass();
        } while (!flow.compareAndSet(previous, VoiceInputViewModel.VoiceInputState.copy(state, null, null, null, text, false, null, 119)));
        return Unit.INSTANCE;
    }
}
