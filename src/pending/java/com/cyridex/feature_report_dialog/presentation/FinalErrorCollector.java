/*
 * Reacts to each Unit emitted by a flow by checking the report view model's current view state
 * and, when isUnauthorizedAfterError is set, launching a new ReportSubmitter for the last
 * processing item in the view model's scope on its dispatcher. The view state is read fresh on
 * every emission, so the collector keeps no state of its own besides the view model reference.
 */
package com.cyridex.feature_report_dialog.presentation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.Continuation2;
import unnamed.ReportStep;
import unnamed.ReclamationType;
import unnamed.RuntimeHelpers;
import unnamed.ViewModelScope;

public final class FinalErrorCollector implements FlowCollector {
    public final ReportViewModel viewModel;

    public FinalErrorCollector(ReportViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        Unit unit = (Unit) value;
        ReportViewModel viewModel = this.viewModel;
        // Resubmits the last item once while the flag is set and the state is a final error with details
        if (viewModel.isUnauthorizedAfterError && ((ReportViewModel.ReportViewState) viewModel.getViewState().getValue()).stage == ReportStep.FINAL_ERROR && ((ReportViewModel.ReportViewState) viewModel.getViewState().getValue()).errorDetails != null) {
            ReclamationType item = ((ReportViewModel.ReportViewState) viewModel.getViewState().getValue()).getLastProcessingItem();
            if (item != null) {
                // The flag is cleared before the launch so a later emission cannot start a second
                // ReportSubmitter; if there is no last item the flag stays set and a later
                // emission tries again.
                viewModel.isUnauthorizedAfterError = false;
                RuntimeHelpers.launch(ViewModelScope.scopeOf(viewModel), viewModel.dispatcher, null, new ReportSubmitter(viewModel, item, null), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
