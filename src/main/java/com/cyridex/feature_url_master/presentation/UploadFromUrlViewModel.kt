/*
 * Drives a screen where the user enters a link and has it processed by the use case, tracking
 * progress in a single LoadingState and logging analytics along the way. onTextChanged stores the
 * link and moves between Initial and TextEntered. onSummarizeClick runs the use case on the IO
 * dispatcher, setting InProgress first and then Loaded or Failed. Navigation via
 * ProceedWithTextAction is sent straight away only while the screen is active; otherwise
 * onScreenResumed sends it. Clearing resets the state to Initial, and a running job checks for
 * that before applying its result.
 */
package com.cyridex.feature_url_master.presentation

import analytics10.AnalyticsAdapter
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_url_master.R
import com.cyridex.feature_url_master.error.UrlProcessingException
import com.cyridex.lib_base.presentation.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import usecase.ProcessUrlUseCase
import usecase.UrlProcessingCall

class UploadFromUrlViewModel(
    private val analyticsAdapter: AnalyticsAdapter,
    private val processUrlUseCase: ProcessUrlUseCase,
    private val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel<UploadFromUrlViewModel.UploadFromUrlViewState, UploadFromUrlViewModel.Action>() {

    /**
     * Holds the most recent processing job so that a new click or a clear can cancel it.
     */
    private var summarizeJob: Job? = null

    override val initialState: UploadFromUrlViewState
        get() = UploadFromUrlViewState()

    fun onCloseClick() = sendAction(Action.CloseAction)

    fun onUrlInputAction() {
        // The same input control activates the field in Initial, and in every other state clears
        // the link and abandons any running processing.
        if (viewState.value.loadingState == LoadingState.Initial) {
            sendAction(Action.ActivateInputAction)
        } else {
            analyticsAdapter.logEvent("url_master_url_clear")
            cancelSummarization()
        }
    }

    fun onScreenPaused() = reduceState { it.copy(screenActive = false) }

    fun onScreenResumed() {
        reduceState { it.copy(screenActive = true) }
        (viewState.value.loadingState as? LoadingState.Loaded)?.let { loadingState ->
            sendAction(Action.ProceedWithTextAction(loadingState.textId))
        }
    }

    fun onSummarizeClick() {
        // Cancelling first keeps only the newest request able to update the state.
        summarizeJob?.cancel()
        summarizeJob = viewModelScope.launch(dispatcherIo) {
            reduceState { it.copy(loadingState = LoadingState.InProgress) }
            analyticsAdapter.logEvent("url_master_continue_tap")

            // The link comes from the view state, not a parameter; a null or empty link ends the
            // job before the use case is called.
            val link = viewState.value.link?.takeIf {
                it.isNotEmpty()
            } ?: return@launch

            val result = processUrlUseCase(link)
            // Results arriving after the loading was cancelled are ignored
            if (viewState.value.loadingState != LoadingState.InProgress) {
                return@launch
            }
            when (result) {
                is UrlProcessingCall.UrlProcessingSuccess -> {
                    analyticsAdapter.logEvent("url_master_loaded", "tokens" to result.tokensCount.toString())

                    if (result.isTokensLimitExceeded) {
                        analyticsAdapter.logEvent("url_master_text_truncated")
                    }

                    reduceState {
                        // The file title becomes the text id carried by Loaded and by
                        // ProceedWithTextAction.
                        it.copy(loadingState = LoadingState.Loaded(result.fileTitle))
                    }

                    // When paused, the Loaded state alone records the success and onScreenResumed
                    // navigates later.
                    if (viewState.value.screenActive) {
                        sendAction(Action.ProceedWithTextAction(result.fileTitle))
                    }
                }

                is UrlProcessingCall.Failure -> {
                    val error = result.exception
                    // Only invalid-URL and empty-text errors carry a url; all other errors are
                    // logged with the name alone.
                    val url = (error as? UrlProcessingException.InvalidUrlException)?.url
                        ?: (error as? UrlProcessingException.EmptyTextException)?.url
                    url?.let {
                        analyticsAdapter.logEvent("url_master_link_error", "url" to it, "error" to error.analyticsName)
                    } ?: analyticsAdapter.logEvent("url_master_link_error", "error" to error.analyticsName)
                    reduceState { it.copy(loadingState = LoadingState.Failed(error)) }
                }
            }
        }
    }

    fun onTextChanged(link: String) {
        // Repeating the current link is ignored, so an unchanged text event cannot knock
        // InProgress, Loaded or Failed back to TextEntered.
        if (viewState.value.link == link) return
        // Typing "a" gives TextEntered with link "a"; deleting back to "" gives Initial with a
        // null link.
        if (link.isNotEmpty()) {
            reduceState { it.copy(loadingState = LoadingState.TextEntered, link = link) }
        } else {
            reduceState { it.copy(loadingState = LoadingState.Initial, link = null) }
        }
    }

    private fun cancelSummarization() {
        // The state is reset to Initial, so a result from the job that comes back after this point
        // fails the InProgress check and is dropped.
        reduceState { it.copy(loadingState = LoadingState.Initial, link = null) }
        summarizeJob?.cancel()
    }

    sealed class Action : BaseViewModel.Action {
        data object CloseAction : Action()
        data object ActivateInputAction : Action()
        data class ProceedWithTextAction(val textId: String) : Action()
    }

    data class UploadFromUrlViewState(
        val loadingState: LoadingState = LoadingState.Initial,
        val link: String? = null,
        val screenActive: Boolean = false,
    ) : BaseViewModel.ViewState {
        /**
         * Only the Failed state switches to the error icon.
         */
        @DrawableRes
        val iconRes =
            if (loadingState is LoadingState.Failed) {
                R.drawable.ic_url_input_failed
            } else {
                R.drawable.ic_url_input
            }

        @StringRes
        val labelRes =
            if (loadingState == LoadingState.Initial) {
                R.string.url_master_input_initial
            } else {
                R.string.url_master_input_active
            }

        @StringRes
        val hintRes =
            if (loadingState is LoadingState.InProgress) {
                null
            } else {
                R.string.share_strings_url_hint
            }

        /**
         * These flags are computed once from loadingState, because each state change copies the
         * data class.
         */
        val textEntered: Boolean = loadingState == LoadingState.TextEntered
        val inProgress: Boolean = loadingState == LoadingState.InProgress
    }

    /**
     * Initial ↔ TextEntered follow the text; InProgress leads to Loaded or Failed, and a clear
     * returns to Initial.
     */
    sealed class LoadingState {
        data object Initial : LoadingState()
        data object TextEntered : LoadingState()
        data object InProgress : LoadingState()
        data class Failed(val error: UrlProcessingException) : LoadingState()
        data class Loaded(val textId: String) : LoadingState()
    }
}
