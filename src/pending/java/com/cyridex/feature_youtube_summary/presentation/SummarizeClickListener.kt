/*
 * Runs the summarize request when the button is clicked. It cancels any earlier job, then starts a
 * new one on the view model's IO dispatcher, sets Loading, and passes the stored link to the view
 * model's use case. Both error and success results are dropped if the status is no longer Loading
 * by the time they return. Errors are tracked with the exception key, plus the URL for invalid-URL
 * or empty-subtitle errors, and stored as ErrorStatus. A success is stored as ResultReady, and the
 * text is sent as an action only while the screen is active.
 */
package com.cyridex.feature_youtube_summary.presentation

import android.view.View
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_youtube_summary.error.YoutubeProcessingException
import kotlinx.coroutines.launch
import x3.ErrorResult
import x3.ProcessedTextResult
import y3.EmptyStatus
import y3.ErrorStatus
import y3.ResultReady
import y3.SendResultAction
import y3.SummarizeStatus

internal class SummarizeClickListener(
    private val fragment: UploadYoutubeBottomSheetFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel
        // Cancelling first keeps at most one request running, so a second tap restarts the flow
        // instead of racing the earlier request.
        viewModel.job?.cancel()
        viewModel.job = viewModel.viewModelScope.launch(viewModel.dispatcherIo) {
            // Loading first
            viewModel.updateState { it.copy(status = SummarizeStatus.Loading) }

            viewModel.analyticsAdapter.trackEvent("youtube_continue_tap")

            // No request is made for a null or empty link; the status goes back to Empty.
            val link = viewModel.viewState.value.link
                ?.takeIf { it.isNotEmpty() }
                ?: run {
                    viewModel.updateState { it.copy(status = EmptyStatus) }
                    return@launch
                }

            when (val result = viewModel.processYoutubeLinkUseCase(link)) {
                is ErrorResult -> {
                    val error = result.exception
                    // Results that arrive after the state left loading are ignored
                    if (viewModel.viewState.value.status != SummarizeStatus.Loading) return@launch

                    // Of the errors, only these two casts supply a URL, so any other exception is
                    // tracked without one.
                    val url = (error as? YoutubeProcessingException.InvalidUrlException)?.url
                        ?: (error as? YoutubeProcessingException.EmptySubtitlesException)?.url

                    if (url != null) {
                        viewModel.analyticsAdapter.trackEvent(
                            "youtube_link_error",
                            "url" to url,
                            "error" to error.key,
                        )
                    } else {
                        viewModel.analyticsAdapter.trackEvent("youtube_link_error", "error" to error.key)
                    }

                    viewModel.updateState { it.copy(status = ErrorStatus(error)) }
                }

                is ProcessedTextResult -> {
                    // This is the same staleness check as in the error branch. For example,
                    // clearing the field sets EmptyStatus, so a result that arrives afterwards is
                    // discarded.
                    if (viewModel.viewState.value.status != SummarizeStatus.Loading) return@launch
                    viewModel.analyticsAdapter.trackEvent("youtube_subtitles_loaded", "tokens" to result.tokens.toString())

                    if (result.truncated) {
                        viewModel.analyticsAdapter.trackEvent("youtube_subtitles_truncated")
                    }

                    viewModel.updateState { it.copy(status = ResultReady(result.text)) }
                    // While the screen is paused, the text stays in state as ResultReady, but no
                    // action is sent.
                    if (viewModel.viewState.value.isScreenActive) {
                        viewModel.sendAction(SendResultAction(result.text))
                    }
                }
            }
        }
    }
}
