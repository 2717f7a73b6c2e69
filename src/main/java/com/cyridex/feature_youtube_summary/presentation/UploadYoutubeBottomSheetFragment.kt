/*
 * Runs the YouTube link sheet: UploadYoutubeSheet is drawn from the view model's state, and each
 * UI callback goes to a view model method. One coroutine starts when Content enters composition.
 * It collects the view model's actions and turns each into fragment work: posting the text id as a
 * fragment result and dismissing, closing, opening the login sheet, or focusing the input. Pause
 * and resume are passed on, so the view model knows whether the screen can act on a result right
 * now.
 */
package com.cyridex.feature_youtube_summary.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.cyridex.feature_youtube_summary.presentation.UploadYoutubeViewModel.ViewAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BottomSheetFragment
import unnamed.UploadYoutubeSheet
import unnamed.navigateSafe

class UploadYoutubeBottomSheetFragment : BottomSheetFragment() {

    override val viewModel by viewModel<UploadYoutubeViewModel>()

    @Composable
    override fun Content() {
        // Feeds autoFetchLink: it is true from the start of action collection until the user taps
        // continue.
        val screenActive = remember { mutableStateOf(false) }
        // Shared by the sheet and the ActivateInputAction handler, which moves focus to the input
        // through it.
        val focusRequester = remember { FocusRequester() }
        // Keyed on Unit, so actions are collected once while in composition.
        LaunchedEffect(Unit) {
            screenActive.value = true
            viewModel.actionFlow.collect { action ->
                when (action) {
                    is ViewAction.ProceedWithTextAction -> {
                        // The result is posted under UPLOAD_YOUTUBE_REQUEST_KEY before dismissing.
                        setFragmentResult("UPLOAD_YOUTUBE_REQUEST_KEY", bundleOf("UPLOAD_YOUTUBE_REQUEST_KEY" to action.textId))
                        dismiss()
                    }

                    is ViewAction.CloseAction -> dismiss()
                    // The login sheet is the sign-in graph (2131362047), opened as the chat opens it.
                    // It takes this sheet's place, so its answer is read for the activity's lifetime:
                    // left unread, it would answer the next sign-in's listener at once.
                    is ViewAction.ShowLoginSheetAction -> {
                        val manager = parentFragmentManager
                        manager.setFragmentResultListener("SIGN_IN_REQUEST_KEY", requireActivity()) { key, _ -> manager.clearFragmentResultListener(key) }
                        findNavController().navigateSafe(2131362047, bundleOf("source" to action.source, "descriptionRes" to 0))
                    }
                    is ViewAction.ActivateInputAction -> focusRequester.requestFocus()
                }
            }
        }
        val state by viewModel.viewState.collectAsState()

        // Only a Failed state gives a message, because its error's textDescription is resolved
        // here with getString; every other state passes null.
        val errorMessage = (state.loadingState as? UploadYoutubeViewModel.LoadingState.Failed)
            ?.error?.textDescription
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
                viewModel.onContinueClick()
            },
            focusRequester = focusRequester,
        )
    }

    /**
     * Pause and resume set the view model's screenActive flag. On resume, a text id that loaded
     * while the sheet was paused is also sent.
     */
    override fun onPause() {
        super.onPause()
        viewModel.onScreenPaused()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }
}
