/*
 * Stateless composable that draws an UploadDocViewState. Every button reports through a callback,
 * so the caller owns the state and decides what each tap does.
 */
package com.cyridex.feature_doc_master.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyridex.feature_doc_master.R
import com.cyridex.feature_doc_master.presentation.UploadDocViewModel.LoadingState

/**
 * The upload sheet: the picked file and its reading state, with pick, continue and cancel buttons.
 */
@Composable
fun UploadDocSheet(
    state: UploadDocViewModel.UploadDocViewState,
    onRequestFileClick: () -> Unit,
    onProceedWithTextClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.feature_doc_master_title))
        // maxFileSizeMb is formatted into the hint string.
        Text(stringResource(R.string.feature_doc_master_upload_hint, state.maxFileSizeMb))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(state.iconResId), contentDescription = null)
            // A null fileName shows as empty text next to the icon.
            Text(state.fileName.orEmpty(), modifier = Modifier.padding(start = 8.dp))
        }
        // Only InProgress and Failed add a line. Failed shows the error's textDescription, which
        // is used as a string resource id, and every other state adds nothing.
        when (val loadingState = state.loadingState) {
            is LoadingState.InProgress -> Text(stringResource(R.string.feature_doc_master_reading))
            is LoadingState.Failed -> Text(stringResource(loadingState.error.textDescription))
            else -> Unit
        }
        // Picking is disabled while isInProgress, so no second file can be chosen mid-read.
        Button(onClick = onRequestFileClick, enabled = !state.isInProgress) {
            Text(stringResource(R.string.feature_doc_master_choose_file))
        }
        // Continue is enabled only once isUploaded is true.
        Button(onClick = onProceedWithTextClick, enabled = state.isUploaded) {
            Text(stringResource(R.string.feature_doc_master_continue))
        }
        // Cancel is always enabled, even while a file is being read.
        TextButton(onClick = onCancelClick) {
            Text(stringResource(R.string.feature_doc_master_cancel))
        }
    }
}
