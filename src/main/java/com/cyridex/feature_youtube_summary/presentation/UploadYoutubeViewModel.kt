/*
 * Drives the YouTube link sheet: the fragment reports edits, clears, taps and pause/resume, and
 * the view model answers with a new UploadYoutubeViewState and one-off ViewActions. A continue tap
 * checks sign-in first. It then runs processYoutubeLinkUseCase on dispatcherIo as a single
 * cancellable job, and the result becomes Loaded or Failed and is logged to analytics. A Loaded
 * text id goes to the screen at once if it is active, otherwise on the next resume. Events from
 * the event source are collected from construction for the view model's lifetime.
 */
package com.cyridex.feature_youtube_summary.presentation

import analytics10.AnalyticsAdapter
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_youtube_summary.error.YoutubeProcessingException
import com.cyridex.lib_base.presentation.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AuthStateProvider
import unnamed.EventSourceHolder
import usecase.ProcessYoutubeLinkResult
import usecase.ProcessYoutubeLinkUseCase

/**
 * Holds the link and fetch progress for the YouTube sheet and resolves the link to a text id
 * through processYoutubeLinkUseCase.
 */
class UploadYoutubeViewModel(
    private val analyticsAdapter: AnalyticsAdapter,
    private val processYoutubeLinkUseCase: ProcessYoutubeLinkUseCase,
    private val dispatcherIo: CoroutineDispatcher,
    private val authStateHolder: AuthStateProvider,
    eventSource: EventSourceHolder,
) : BaseViewModel<UploadYoutubeViewModel.UploadYoutubeViewState, UploadYoutubeViewModel.ViewAction>() {

    /**
     * The one fetch in flight: a new continue tap or a clear cancels it, so only the latest link's
     * result can land.
     */
    private var job: Job? = null

    /** Set by a failed fetch: the next tick of the event source (the network back) sends it again, once. */
    var pendingAutoSubmit = false
        private set

    init {
        // Collection runs in viewModelScope on dispatcherIo, so it ends when the view model is
        // cleared.
        val scope = eventSource.getEvents()
        viewModelScope.launch(dispatcherIo) {
            scope.collect(AutoSummaryCollector(this@UploadYoutubeViewModel))
        }
    }

    override val initialState: UploadYoutubeViewState
        get() = UploadYoutubeViewState()

    fun onLinkChanged(link: String) {
        // An unchanged link returns early, so reporting the same text again keeps a Loaded or
        // Failed state instead of resetting it to TextEntered.
        if (viewState.value.link == link) return
        // Any edit returns status to TextEntered, and an emptied field gives Initial.
        if (link.isNotEmpty()) {
            reduceState { it.copy(loadingState = LoadingState.TextEntered, link = link) }
        } else {
            reduceState { it.copy(loadingState = LoadingState.Initial, link = null) }
        }
    }

    fun onClearLink() {
        // With something entered, loaded or failed, the link is reset; from the initial state the
        // screen is told to activate its input instead.
        if (viewState.value.loadingState != LoadingState.Initial) {
            analyticsAdapter.logEvent("youtube_url_clear")
            reduceState { it.copy(loadingState = LoadingState.Initial, link = null) }
            // Stop processing of the cleared link
            job?.cancel()
        } else {
            onActivateInput()
        }
    }

    fun onActivateInput() {
        sendAction(ViewAction.ActivateInputAction)
    }

    fun onCloseClick() {
        sendAction(ViewAction.CloseAction)
    }

    fun onScreenPaused() = reduceState { it.copy(screenActive = false) }

    /**
     * Covers a fetch that finished while paused, when onContinueClick sent nothing. The text id is
     * sent on each resume while the state stays Loaded.
     */
    fun onScreenResumed() {
        reduceState { it.copy(screenActive = true) }
        (viewState.value.loadingState as? LoadingState.Loaded)?.let {
            sendAction(ViewAction.ProceedWithTextAction(it.textId))
        }
    }

    fun onContinueClick() {
        // Without sign-in no fetch starts, pendingAutoSubmit keeps its value, and the login sheet
        // is requested instead.
        if (!authStateHolder.isAuthorized()) {
            sendAction(ViewAction.ShowLoginSheetAction(AuthNavSource(AuthNavSource.Placement.FEATURE_YOUTUBE_SUMMARY)))
            return
        }
        pendingAutoSubmit = false
        // Cancelling the earlier job first keeps two fetches from both writing state.
        job?.cancel()
        job = viewModelScope.launch(dispatcherIo) {
            reduceState { it.copy(loadingState = LoadingState.InProgress) }
            analyticsAdapter.logEvent("youtube_continue_tap")
            // A null or empty link ends the job here, before any request is made.
            val link = viewState.value.link?.takeIf { it.isNotEmpty() } ?: return@launch

            val result = processYoutubeLinkUseCase(link)
            // Results that arrive after the state left loading are ignored
            if (viewState.value.loadingState != LoadingState.InProgress) return@launch
            when (result) {
                is ProcessYoutubeLinkResult.Error -> {
                    val error = result.error
                    // Only these two exception types carry a url, so only their events include it;
                    // any other error logs just its analyticsName.
                    val url = (error as? YoutubeProcessingException.InvalidUrlException)?.url
                        ?: (error as? YoutubeProcessingException.EmptySubtitlesException)?.url
                    if (url != null) {
                        analyticsAdapter.logEvent("youtube_link_error", "url" to url, "error" to error.analyticsName)
                    } else {
                        analyticsAdapter.logEvent("youtube_link_error", "error" to error.analyticsName)
                    }
                    pendingAutoSubmit = true
                    reduceState { it.copy(loadingState = LoadingState.Failed(error)) }
                }

                is ProcessYoutubeLinkResult.Success -> {
                    analyticsAdapter.logEvent("youtube_subtitles_loaded", "tokens" to result.actualTokenCount.toString())
                    if (result.wasTrimmed) {
                        analyticsAdapter.logEvent("youtube_subtitles_truncated")
                    }
                    reduceState { it.copy(loadingState = LoadingState.Loaded(result.file)) }
                    // While the screen is paused, the text id waits in Loaded until
                    // onScreenResumed sends it.
                    if (viewState.value.screenActive) {
                        sendAction(ViewAction.ProceedWithTextAction(result.file))
                    }
                }
            }
        }
    }

    data class UploadYoutubeViewState(
        val loadingState: LoadingState = LoadingState.Initial,
        val link: String? = null,
        val screenActive: Boolean = false,
    ) : BaseViewModel.ViewState {
        /**
         * Set in the constructor, so each copy made in reduceState recomputes it from the new
         * loadingState.
         */
        val isInProgress = loadingState == LoadingState.InProgress
    }

    sealed class ViewAction : BaseViewModel.Action {
        data object ActivateInputAction : ViewAction()
        data object CloseAction : ViewAction()
        data class ShowLoginSheetAction(val source: AuthNavSource) : ViewAction()
        data class ProceedWithTextAction(val textId: String) : ViewAction()
    }

    /**
     * Typing moves Initial to TextEntered, continue moves it to InProgress, and the result moves
     * it to Loaded or Failed. Editing returns it to TextEntered, and clearing returns it to
     * Initial.
     */
    sealed class LoadingState {
        data object Initial : LoadingState()
        data object InProgress : LoadingState()
        data class Loaded(val textId: String) : LoadingState()
        data class Failed(val error: YoutubeProcessingException) : LoadingState()

        data object TextEntered : LoadingState()
    }
}
