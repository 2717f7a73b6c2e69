/*
 * Shows a full-screen video preview for a given URL. The URL is passed to a Koin-built
 * FullPreviewViewModel as FullPreviewArgs, and FullPreviewContent is drawn from the view model's
 * state. A LaunchedEffect turns the view model's Limit effect into a short toast. Retry and
 * playback attempts go straight to view model methods.
 */
package com.cyridex.feature_videogen.navigation.entry

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyridex.feature_videogen.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.FullPreviewArgs
import unnamed.FullPreviewContent
import unnamed.FullPreviewEvent
import unnamed.FullPreviewViewModel
import unnamed.ObserveLifecycle

@Composable
fun FullPreviewEntryBody(
    videoUrl: String,
    onClose: () -> Unit,
) {
    val viewModel = koinViewModel<FullPreviewViewModel> {
        parametersOf(FullPreviewArgs(videoUrl))
    }
    ObserveLifecycle(viewModel)
    val context = LocalContext.current
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Effects are collected once per view model instance; Limit is the only case handled here.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect {
            when (it) {
                FullPreviewEvent.Limit -> {
                    Toast.makeText(
                        context,
                        R.string.share_link_limit_message,
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }

    // The content plays state.url, the value the view model holds, not the videoUrl argument
    // directly.
    FullPreviewContent(
        videoUrl = state.url,
        isLoading = state.isLoading,
        hasError = state.hasError,
        onClose = onClose,
        onRetry = viewModel::onRetryResolve,
        onPlaybackAttempt = viewModel::onPlaybackAttempt,
    )
}
