package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ProcessingViewModel(
    val source: ProcessingParams,
    val store: ProcessingStore,
    dispatchers: CoroutineDispatcher,
) : BaseViewModel<ProcessingViewModel.ProcessingViewState>() {
    override val initialState: ViewState
        get() = ProcessingViewState()
    var pendingJob: GenerationStatus? = null

    init {
        viewModelScope.launch(dispatchers) {
            store.setCreationParams(source)
            // A server error from actionResult is not shown at once; it is held until stateFlow
            // moves past it.
            store.actionResult bindToView { sideActionResult ->
                when (sideActionResult) {
                    is GenerationStatus.ServerErrorResponse ->
                        pendingJob = sideActionResult

                    else -> Unit
                }
            }
            store.stateFlow bindToView { stateResult ->
                if (stateResult is GenerationStatus.ServerErrorResponse)
                    _stateFlow push ProcessingViewState(isError = true)
                else if (stateResult?.isAFailureStatus() == false)
                    _stateFlow push ProcessingViewState(isError = false)
            }
        }
        viewModelScope.launch(dispatchers) {
            store.stateFlow.collect {
                val job = pendingJob
                // Identity check, so the held error is shown as soon as stateFlow emits any other
                // instance.
                if (job != null && it !== job) {
                    _stateFlow push ProcessingViewState(isError = true)
                    pendingJob = null
                }
            }
        }
    }

    data class ProcessingViewState(
        val isError: Boolean = false,
    ) : ViewState
}
