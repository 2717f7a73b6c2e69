package com.cyridex.feature_youtube_summary.presentation

import androidx.lifecycle.viewModelScope
import com.cyridex.feature_auth.analytics.AuthNavSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.Action
import unnamed.AnalyticsTracker
import unnamed.AuthStateHolder
import unnamed.BaseViewModel
import unnamed.EventSourceHolder
import unnamed.ResultItem
import unnamed.WebSourceError
import unnamed.WebSourceResult
import unnamed.WebSourceUseCaseContract

/**
 * Holds the link and fetch progress for the YouTube sheet and resolves the link to a text id
 * through webSource.
 */
class UploadYoutubeViewModel(
    private val analytics: AnalyticsTracker,
    private val webSource: WebSourceUseCaseContract,
    private val dispatchers: CoroutineDispatcher,
    private val authStateHolder: AuthStateHolder,
    eventSource: EventSourceHolder,
) : BaseViewModel<UploadYoutubeViewModel.UploadYoutubeViewState, UploadYoutubeViewModel.ViewAction>() {

    private var job: Job? = null
    private var pendingAutoSubmit = false

    init {
        val scope = eventSource.getEvents()
        // Collecting in viewModelScope ties the event subscription to the view model's lifetime,
        // so it stops when the view model is cleared.
        viewModelScope.launch(dispatchers) {
            scope.collect(AutoSummaryCollector(this@UploadYoutubeViewModel))
        }
    }

    override fun initialState(): UploadYoutubeViewState = UploadYoutubeViewState()

    fun onLinkChanged(link: String) {
        mutableState.update { it.copy(link = link) }
    }

    fun onClearLink() {
        mutableState.update { it.copy(link = null) }
    }

    fun onActivateInput() {
        sendAction(ViewAction.ActivateInputAction)
    }

    fun onCloseClick() {
        sendAction(ViewAction.CloseAction)
    }

    fun onContinueClick() {
        // Signed-out users get the login sheet instead; no fetch starts and loadingState is left
        // as it was.
        if (!authStateHolder.isLoggedIn()) {
            sendAction(ViewAction.ShowLoginSheetAction(AuthNavSource(AuthNavSource.Origin.FEATURE_YOUTUBE_SUMMARY)))
            return
        }
        pendingAutoSubmit = false
        // Cancelling the previous job means only the latest request can write its result into
        // loadingState.
        job?.cancel()
        job = viewModelScope.launch(dispatchers) {
            mutableState.update { it.copy(loadingState = LoadingState.InProgress) }
            analytics.track("youtube_continue_tap")
            val link = state.value.link ?: return@launch
            if (link.isEmpty()) return@launch

            when (val result = webSource.resolveWebSource(link)) {
                is WebSourceResult.Success -> mutableState.update {
                    it.copy(loadingState = LoadingState.Loaded(result.textId))
                }
                is WebSourceResult.Failure -> mutableState.update {
                    it.copy(loadingState = LoadingState.Failed(result.error))
                }
            }
        }
    }

    /**
     * screenActive is written by the fragment: false on pause, true on resume.
     */
    data class UploadYoutubeViewState(
        val loadingState: LoadingState = LoadingState.Initial,
        val link: String? = null,
        val screenActive: Boolean = false,
    ) : ResultItem {
        // Error message string resource, hidden while loading
        val messageRes: Int? = if (loadingState != LoadingState.InProgress) 2131951716 else null
        /**
         * The result area shows for Loaded, Failed and TextEntered; Initial and InProgress hide
         * it.
         */
        val isResultVisible = loadingState !in listOf(LoadingState.Initial, LoadingState.InProgress)
        val isInProgress = loadingState == LoadingState.InProgress
    }

    sealed class ViewAction : Action {
        data object ActivateInputAction : ViewAction()
        data object CloseAction : ViewAction()
        data class ShowLoginSheetAction(val source: AuthNavSource) : ViewAction()
        data class ProceedWithTextAction(val textId: String) : ViewAction()
    }

    sealed class LoadingState {
        data object Initial : LoadingState()
        data object InProgress : LoadingState()
        data class Loaded(val textId: String) : LoadingState()
        data class Failed(val error: WebSourceError) : LoadingState()

        data object TextEntered : LoadingState()
    }
}
