/*
 * Draws the report sheet from a ReportViewState. A shared header with the title and a close button
 * always sits on top, and the body below it changes with the state's step. The composable keeps no
 * state of its own: the step, the visible types, the chosen type and the submit flag all come from
 * the view state. Every tap goes out through one of the callbacks, so changing the flow means
 * changing the view model, not this layout.
 */
package com.cyridex.feature_report_dialog.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyridex.feature_report_dialog.R
import unnamed.ReclamationType
import unnamed.ReportStep

/**
 * The report sheet by its step, each under a title with a close control: the introduction with
 * its continue button, the types to choose (a type with subtypes opens them, back goes up; a
 * chosen type is sent by the submit button, with the note under it), the sending, the outcome's
 * message, and the error, whose button sends again or, for a user no longer signed in, signs in.
 */
@Composable
fun ReportDialogContent(
    state: ReportViewModel.ReportViewState,
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onItemClick: (ReclamationType) -> Unit,
    onRetryClick: () -> Unit,
    onGotItClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(state.titleRes), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            // The close control calls the same onGotItClick as the success step's button, so
            // closing midway is handled exactly like acknowledging the outcome.
            TextButton(onClick = onGotItClick) { Text(stringResource(R.string.report_close)) }
        }
        // Each ReportStep value has its own branch, and only the branch for the current step is
        // composed under the header.
        when (state.stage) {
            ReportStep.INITIAL -> {
                Text(stringResource(state.subtitleRes), Modifier.padding(vertical = 12.dp))
                Button(onClick = onContinueClick) { Text(stringResource(R.string.chat_continue)) }
            }
            ReportStep.TYPE_SELECTION -> {
                state.visibleItems.forEach { type ->
                    if (type.subtypes.isEmpty()) {
                        // A type without subtypes is a leaf and gets a radio row; the whole row is
                        // selectable and marked when it equals state.selectedItem.
                        Row(Modifier.fillMaxWidth().selectable(type == state.selectedItem) { onItemClick(type) }, verticalAlignment = Alignment.CenterVertically) {
                            // onClick is null so the radio only shows the selection and takes no
                            // tap of its own; the row's selectable modifier receives the tap
                            // instead.
                            RadioButton(selected = type == state.selectedItem, onClick = null)
                            Text(stringResource(type.captionRes), Modifier.padding(vertical = 12.dp, horizontal = 8.dp))
                        }
                    } else {
                        // A type with subtypes is plain clickable text, but it sends the same
                        // onItemClick as a leaf, so telling parents from leaves is left to the
                        // receiver.
                        Text(stringResource(type.captionRes), Modifier.fillMaxWidth().clickable { onItemClick(type) }.padding(vertical = 12.dp))
                    }
                }
                Row {
                    TextButton(onClick = onBackClick) { Text(stringResource(R.string.text_selection_back)) }
                    // Submit stays disabled until the view state's isSubmitEnabled turns true,
                    // whatever is shown as chosen.
                    Button(onClick = onSubmitClick, enabled = state.isSubmitEnabled) { Text(stringResource(R.string.report_submit)) }
                }
                HorizontalDivider(Modifier.padding(top = 12.dp))
                Text(stringResource(R.string.report_note), Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.bodySmall)
            }
            // While sending, only a spinner shows; the header's close button is the one control
            // left.
            ReportStep.PROCESSING -> CircularProgressIndicator(Modifier.padding(vertical = 12.dp))
            ReportStep.FINAL_SUCCESS -> {
                Text(stringResource(state.messageRes), Modifier.padding(vertical = 12.dp))
                Button(onClick = onGotItClick) { Text(stringResource(R.string.whats_new_close)) }
            }
            ReportStep.FINAL_ERROR -> {
                Text(stringResource(R.string.report_error_message), Modifier.padding(vertical = 12.dp))
                // Only the caption depends on signInToRetry; the tap is always onRetryClick, and
                // the receiver chooses between sending again and signing in.
                Button(onClick = onRetryClick) { Text(stringResource(if (state.signInToRetry) R.string.report_sign_in else R.string.result_error)) }
            }
        }
    }
}
