/*
 * Receives each recognized text from a flow, logs it with Timber, and writes it into the view
 * model's mutable state as the current text. The new state is a copy built from the value just
 * read, and it is published only if the flow still holds that same value.
 */
package com.cyridex.feature_voice_input.presentation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;
import kotlin.coroutines.Continuation;

public final class VoiceInputTextCollector implements FlowCollector {
    public final VoiceInputViewModel viewModel;

    public VoiceInputTextCollector(VoiceInputViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object input, Continuation continuation) {
        String text = (String) input;
        Timber.d(text);
        viewModel.getClass();
        // Only the text is replaced; the other fields keep their values.
        MutableStateFlow flow = viewModel.getMutableState();
        Object previous;
        VoiceInputViewModel.VoiceInputState state;
        // Retry the state update until no concurrent change interferes.
        do {
            Object value;
            previous = value = flow.getValue();
            state = (VoiceInputViewModel.VoiceInputState) value;
            // A null state here ends emit with a NullPointerException before any update is tried.
            state.getClass();
        } while (!flow.compareAndSet(previous, state.copy(state.getSelectedLangTag(), state.getSelectedLangLabel(), state.getVoiceError(), text, state.isLanguageListVisible(), state.getLanguageList(), state.getTextSendDisabled())));
        return Unit.INSTANCE;
    }
}
