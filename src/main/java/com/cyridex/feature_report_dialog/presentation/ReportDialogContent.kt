package com.cyridex.feature_report_dialog.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyridex.feature_report_dialog.R
import unnamed.ReclamationType
import unnamed.ReportStep

/**
 * The report sheet by its step: the introduction with its continue button, the types to choose
 * (a type with subtypes opens them, back goes up), the sending, and the outcome's message.
 */
@Composable
fun ReportDialogContent(
    state: ReportViewModel.ReportViewState,
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
    onItemClick: (ReclamationType) -> Unit,
    onRetryClick: () -> Unit,
    onGotItClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(state.titleRes), style = MaterialTheme.typography.titleLarge)
        when (state.stage) {
            ReportStep.INITIAL -> {
                Text(stringResource(state.subtitleRes), Modifier.padding(vertical = 12.dp))
                Button(onClick = onContinueClick) { Text(stringResource(R.string.chat_continue)) }
            }
            ReportStep.TYPE_SELECTION -> {
                state.visibleItems.forEach { type ->
                    Text(stringResource(type.captionRes), Modifier.fillMaxWidth().clickable { onItemClick(type) }.padding(vertical = 12.dp))
                }
                TextButton(onClick = onBackClick) { Text(stringResource(R.string.text_selection_back)) }
            }
            ReportStep.PROCESSING -> CircularProgressIndicator(Modifier.padding(vertical = 12.dp))
            ReportStep.FINAL_SUCCESS -> {
                Text(stringResource(state.messageRes), Modifier.padding(vertical = 12.dp))
                Button(onClick = onGotItClick) { Text(stringResource(R.string.whats_new_close)) }
            }
            ReportStep.FINAL_ERROR -> {
                Text(stringResource(R.string.report_error_message), Modifier.padding(vertical = 12.dp))
                Button(onClick = onRetryClick) { Text(stringResource(R.string.result_error)) }
            }
        }
    }
}
