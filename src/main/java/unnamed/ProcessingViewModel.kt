/*
 * Drives the processing screen from the store's generation status. At start it gives the store the
 * creation params, then runs two coroutines on the given dispatcher. The first sets error or
 * loading from stateFlow, navigates on Success and keeps any ServerErrorResponse from actionResult
 * in pendingJob. The second shows that kept error once stateFlow emits any different object.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.mvi.base.ViewState

class ProcessingViewModel(
    val source: ProcessingParams,
    val store: ProcessingStore,
    dispatchers: CoroutineDispatcher,
) : BaseViewModel<ProcessingViewModel.ProcessingViewState, ProcessingEvent>() {
    override fun createInitialState() = ProcessingViewState()
    /**
     * Holds only a ServerErrorResponse from actionResult and is matched by identity.
     */
    var pendingJob: GenerationStatus? = null

    init {
        viewModelScope.launch(dispatchers) {
            store.setCreationParams(source)
            store.actionResult bindToView { sideActionResult ->
                when (sideActionResult) {
                    is GenerationStatus.ServerErrorResponse ->
                        pendingJob = sideActionResult

                    else -> Unit
                }
            }
            store.stateFlow bindToView { stateResult ->
                if (stateResult is GenerationStatus.ServerErrorResponse)
                    mutableState push ProcessingViewState(isError = true)
                else if (stateResult?.isAFailureStatus() == false)
                    mutableState push ProcessingViewState(isError = false)
                // A finished generation opens its result.
                if (stateResult == GenerationStatus.Success) postEffect(NavigateToResultEvent(source.localId))
            }
        }
        viewModelScope.launch(dispatchers) {
            store.stateFlow.collect {
                val job = pendingJob
                // The same error object arriving on stateFlow is ignored; any other state, even
                // Success, shows the error and clears it.
                if (job != null && it !== job) {
                    mutableState push ProcessingViewState(isError = true)
                    pendingJob = null
                }
            }
        }
    }

    /** Back and retry both leave processing (the generation goes on in the history). */
    fun onEvent(event: ProcessingEvent) {
        postEffect(event)
    }

    data class ProcessingViewState(
        val isError: Boolean = false,
    ) : ViewState {
        /**
         * With no idle state, every state that is not an error counts as loading.
         */
        val isLoading: Boolean get() = !isError
    }
}
