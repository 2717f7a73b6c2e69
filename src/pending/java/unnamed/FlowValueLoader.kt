package unnamed

import androidx.compose.runtime.MutableState

/** Loads the value for [flow] and stores it in [state]. */
internal suspend fun loadFlowValue(
    state: MutableState<Any?>,
    flow: UMpRequest
) {
    // If loadValue throws, the state keeps its previous value.
    state.value = loadValue(flow)
}
