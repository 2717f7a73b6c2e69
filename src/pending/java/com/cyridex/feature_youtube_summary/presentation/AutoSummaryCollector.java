package com.cyridex.feature_youtube_summary.presentation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.Continuation2;

/**
 * On every tick, summarize is retried only if auto-summary is on, loading failed, and there is a
 * non-empty error text.
 */
public final class AutoSummaryCollector implements FlowCollector {
    public final UploadYoutubeViewModel viewModel;

    public AutoSummaryCollector(UploadYoutubeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        Unit unit = (Unit) value;
        UploadYoutubeViewModel viewModel = this.viewModel;
        if (viewModel.isAutoSummaryEnabled &&
                ((UploadYoutubeViewModel.UploadYoutubeViewState) viewModel.getState().getValue()).loadingState instanceof UploadYoutubeViewModel.LoadingState.Failed) {
            String errorText = ((UploadYoutubeViewModel.UploadYoutubeViewState) viewModel.getState().getValue()).errorText;
            // Both a null and an empty error text skip the retry.
            if (errorText != null && errorText.length() != 0) {
                viewModel.summarize();
            }
        }
        return Unit.INSTANCE;
    }
}
