package com.cyridex.feature_youtube_summary.presentation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

/**
 * On every tick, summarize is retried only if auto-summary is on, loading failed, and there is an
 * error text.
 */
public final class AutoSummaryCollector implements FlowCollector {
    public final UploadYoutubeViewModel viewModel;

    public AutoSummaryCollector(UploadYoutubeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = (Unit) value;
        if (viewModel.getPendingAutoSubmit() &&
                ((UploadYoutubeViewModel.UploadYoutubeViewState) viewModel.getViewState().getValue()).getLoadingState() instanceof UploadYoutubeViewModel.LoadingState.Failed) {
            int errorText = ((UploadYoutubeViewModel.LoadingState.Failed) ((UploadYoutubeViewModel.UploadYoutubeViewState) viewModel.getViewState().getValue()).getLoadingState()).getError().getTextDescription();
            // An error without its text skips the retry.
            if (errorText != 0) {
                viewModel.onContinueClick();
            }
        }
        return Unit.INSTANCE;
    }
}
