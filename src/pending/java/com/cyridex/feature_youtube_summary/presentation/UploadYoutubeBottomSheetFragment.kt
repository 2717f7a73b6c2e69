package com.cyridex.feature_youtube_summary.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.cyridex.feature_youtube_summary.presentation.UploadYoutubeViewModel.ViewAction
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BottomSheetFragment
import unnamed.UploadYoutubeSheet

class UploadYoutubeBottomSheetFragment : BottomSheetFragment() {

    override val viewModel by viewModel<UploadYoutubeViewModel>()

    @Composable
    override fun Content() {
        // Starts false and flips to true after the first composition, so autoFetchLink is off on
        // the first frame and on afterwards.
        val screenActive = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            screenActive.value = true
        }
        val state by viewModel.state.collectAsState()

        // Only a Failed state produces error text; every other state passes null.
        val errorMessage = (state.loadingState as? UploadYoutubeViewModel.LoadingState.Failed)
            ?.error?.messageRes
            ?.let { getString(it) }

        val isScreenActive by screenActive

        UploadYoutubeSheet(
            state,
            notAYoutubeLink = null,
            youtubeFetchError = errorMessage,
            autoFetchLink = isScreenActive,
            onLinkChanged = viewModel::onLinkChanged,
            onClearLink = viewModel::onClearLink,
            activateInput = viewModel::onActivateInput,
            onClose = viewModel::onCloseClick,
            onFetchContinue = {
                screenActive.value = false
            },
        )
    }

    override fun onPause() {
        super.onPause()
        // Keeps the view model's screenActive flag in step with the fragment lifecycle.
        viewModel.mutableState.update { it.copy(screenActive = false) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.mutableState.update { it.copy(screenActive = true) }
        // A Loaded result is sent as ProceedWithTextAction on every resume while the state stays
        // Loaded.
        val loadingState = viewModel.state.value.loadingState
        if (loadingState is UploadYoutubeViewModel.LoadingState.Loaded) {
            viewModel.sendAction(
                ViewAction.ProceedWithTextAction(loadingState.textId)
            )
        }
    }
}
