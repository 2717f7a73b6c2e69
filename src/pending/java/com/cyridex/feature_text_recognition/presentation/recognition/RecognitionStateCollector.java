/*
 * Mirrors a flow of recognition actions into the view model: each emitted value is cast to
 * RecognitionAction and stored in viewModel.action, replacing the previous one, and Unit is
 * returned.
 */
package com.cyridex.feature_text_recognition.presentation.recognition;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.Continuation2;

public final class RecognitionStateCollector implements FlowCollector {
    public final RecognitionViewModel viewModel;

    public RecognitionStateCollector(RecognitionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        viewModel.action = (com.cyridex.feature_text_recognition.presentation.recognition.RecognitionViewModel.RecognitionAction)obj;
        return kotlin.Unit.INSTANCE;
    }
}
