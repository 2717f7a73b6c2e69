/*
 * Draws the landing, loading and result screens from the states and callbacks they are given,
 * keeping no state of their own. The loading screen picks one of three bodies from its two flags.
 * The result screen shows the kept picture, a save button and the outcome of the last save.
 */
package com.cyridex.feature_interium.presentation.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyridex.feature_interium.R

/** Interior design's landing: the decor wizard's start. */
@Composable
fun LandingScreen(onNewDecor: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.whats_new_interium_title))
        Text(stringResource(R.string.whats_new_interium_description))
        // The button only calls onNewDecor; where it leads is up to the caller.
        Button(onClick = onNewDecor, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.interium_new_decor)) }
    }
}

/** The generation running, or why it stopped. */
@Composable
fun DecorationLoadingScreen(
    state: DecorationLoadingState,
    onEvent: (DecorationLoadingEvent) -> Unit,
    onHome: () -> Unit,
    onUpgrade: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // limitReached is checked first. The loading view model also sets failed on a limit event,
        // so the limit message and its upgrade button take precedence over the plain failure text.
        when {
            state.limitReached -> {
                Text(stringResource(R.string.interium_limit_message))
                Button(onClick = onUpgrade) { Text(stringResource(R.string.interium_remove_limits)) }
            }
            state.failed -> Text(stringResource(R.string.interium_failed))
            else -> {
                CircularProgressIndicator()
                Text(stringResource(R.string.interium_loading))
            }
        }
        // Close sends Home rather than calling onHome; the loading view model answers with
        // NavigateToLanding.
        TextButton(onClick = { onEvent(DecorationLoadingEvent.Home) }) { Text(stringResource(R.string.interium_close)) }
    }
}

/** The decorated room, saved to the gallery on request. */
@Composable
fun DecorationResultScreen(
    state: DecorationResultState,
    onEvent: (DecorationResultEvent) -> Unit,
    onHome: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.interium_result_title))
        Text(state.decor)
        // No image is drawn until the picture is decoded, or if decoding gave null.
        state.picture?.let { Image(it.asImageBitmap(), contentDescription = state.decor, modifier = Modifier.fillMaxWidth()) }
        // Save stays off while the result has no kept file, since saving copies that file.
        TextButton(onClick = { onEvent(DecorationResultEvent.Save) }, enabled = state.file != null) { Text(stringResource(R.string.interium_save)) }
        // saved is null before any save, so no message shows; true or false picks the success or
        // failure text.
        state.saved?.let { saved -> Text(stringResource(if (saved) R.string.interium_saved else R.string.interium_save_failed)) }
        Button(onClick = onHome, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.interium_done)) }
    }
}
