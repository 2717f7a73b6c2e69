package unnamed

import kotlinx.coroutines.flow.update

class StateUpdateJob(
    private val stateHolder: ScopedViewModel,
    private val update: DisplayState
) {
    // Waits five seconds, then stores the update in the view model's state
    public suspend fun run() {
        delayFor(5000L)

        // update retries on concurrent changes, so other state fields set meanwhile are kept and
        // only displayState is replaced.
        stateHolder.mutableStateFlow().update { currentState ->
            currentState.copy(displayState = update)
        }
    }
}
