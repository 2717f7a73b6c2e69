/*
 * Lays out the decor wizard's form and its dialogs as stateless composables. Every tap or edit
 * goes out as a DecorWizardEvent or a callback. What is shown comes only from the DecorWizardState
 * and DecorLimitState passed in. The wizard's view model turns the events into state changes or
 * effects, so the screen changes only when a new state comes back.
 */
package com.cyridex.feature_interium.presentation.decor.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyridex.feature_interium.R
import com.cyridex.feature_interium.presentation.navigation.TakePhotoSource

/** The decor wizard: the room's photo from the camera or the gallery, the decor wanted, generate. */
@Composable
fun DecorWizardContent(
    state: DecorWizardState,
    onEvent: (DecorWizardEvent) -> Unit,
    modifier: Modifier?,
) {
    // A null modifier falls back to a plain Modifier. Either way the column fills the screen, with
    // 16 dp padding and 12 dp between rows.
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = { onEvent(DecorWizardEvent.Close) }) { Text(stringResource(R.string.interium_close)) }
        Text(stringResource(R.string.interium_decor_title))
        // Shows only whether a photo is set, not the photo itself.
        Text(
            if (state.photoUri == null) stringResource(R.string.interium_no_photo)
            else stringResource(R.string.interium_photo_chosen),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Neither button picks a photo here; each sends PickPhoto with its source. The chosen
            // Uri comes back through the view model's onPhotoPicked.
            OutlinedButton(onClick = { onEvent(DecorWizardEvent.PickPhoto(TakePhotoSource.GALLERY)) }) {
                Text(stringResource(R.string.interium_gallery))
            }
            OutlinedButton(onClick = { onEvent(DecorWizardEvent.PickPhoto(TakePhotoSource.CAMERA)) }) {
                Text(stringResource(R.string.interium_camera))
            }
        }
        // The field shows state.decor, so typed text appears only after DecorChanged has gone
        // through the view model and a new state comes back.
        OutlinedTextField(
            value = state.decor,
            onValueChange = { onEvent(DecorWizardEvent.DecorChanged(it)) },
            label = { Text(stringResource(R.string.interium_decor_hint)) },
            modifier = Modifier.fillMaxWidth(),
        )
        // Stays disabled until a photo is set and the decor has a non-blank character; for
        // example, a decor of "  " keeps it off.
        Button(
            onClick = { onEvent(DecorWizardEvent.Generate) },
            enabled = state.canGenerate,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.interium_generate)) }
    }
}

/** The wizard's dialogs: the limit reached (remove the limits on the paywall) and the connection lost. */
@Composable
fun LimitDialogs(
    limitState: DecorLimitState,
    onLimitDismissed: () -> Unit,
    onRemoveLimitsClicked: () -> Unit,
    onSubscriptionDismissed: () -> Unit,
    onAdWatched: () -> Unit,
    onNetworkErrorDismissed: () -> Unit,
) {
    // Shows at most one dialog at a time, chosen by the limit state.
    when (limitState) {
        // Back or an outside tap calls onLimitDismissed, while the Close button calls
        // onSubscriptionDismissed.
        DecorLimitState.LIMIT_REACHED -> AlertDialog(
            onDismissRequest = onLimitDismissed,
            title = { Text(stringResource(R.string.interium_limit_title)) },
            text = { Text(stringResource(R.string.interium_limit_message)) },
            confirmButton = { Button(onClick = onRemoveLimitsClicked) { Text(stringResource(R.string.interium_remove_limits)) } },
            dismissButton = { TextButton(onClick = onSubscriptionDismissed) { Text(stringResource(R.string.interium_close)) } },
        )
        DecorLimitState.NETWORK_ERROR -> AlertDialog(
            onDismissRequest = onNetworkErrorDismissed,
            title = { Text(stringResource(R.string.interium_network_error)) },
            confirmButton = { TextButton(onClick = onNetworkErrorDismissed) { Text(stringResource(R.string.interium_close)) } },
        )
        // NONE draws no dialog.
        DecorLimitState.NONE -> Unit
    }
}
