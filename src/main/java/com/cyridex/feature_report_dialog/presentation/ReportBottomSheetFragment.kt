/*
 * Hosts the report sheet's Compose UI. It takes ReportViewModel from Koin and renders
 * ReportDialogContent from the view model's state. Each click callback goes to the matching view
 * model method, and one-off actions are handed to ReportEventCollector.
 */
package com.cyridex.feature_report_dialog.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BottomSheetFragment

class ReportBottomSheetFragment : BottomSheetFragment() {

    override val viewModel: ReportViewModel by viewModel()

    @Composable
    override fun Content() {
        // Keyed on Unit, so the action collection starts once when Content enters composition and
        // is cancelled when it leaves.
        LaunchedEffect(Unit) {
            viewModel.actionFlow.collect(ReportEventCollector(this@ReportBottomSheetFragment))
        }

        val state by viewModel.viewState
            .collectAsState()
        ReportDialogContent(
            state = state,
            onBackClick = viewModel::BackClickAction,
            onContinueClick = viewModel::ContinueClickAction,
            onSubmitClick = viewModel::SubmitClickAction,
            onItemClick = viewModel::ReportItemClickHandler,
            onRetryClick = viewModel::RetryClickAction,
            onGotItClick = viewModel::GotItClickAction,
        )
    }
}
