package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class StateFlowHolder(size: Int) {
    /**
     * Holds the current state as an array of values.
     */
    val state = MutableStateFlow(IntArray(size))

    /**
     * Returns Nothing because StateFlow collection never completes; only cancellation ends it.
     */
    suspend fun collectState(collector: StateCollector): Nothing {
        state.collect(collector)
    }
}
