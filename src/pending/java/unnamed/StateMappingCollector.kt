/*
 * Maps each SessionState to a UI state and forwards it downstream, dropping in-progress states.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StateMappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val mapper: AsyncStateController
) : FlowCollector<Any?>
{
    override suspend fun emit(value: Any?)
    {
        // A value that is not a SessionState fails this cast with ClassCastException.
        val result = when (val state = value as SessionState)
        {
            StartedState2,
            is ActiveState -> StartedUiState

            is FailedState -> {
                // Only a NetworkFailure cause gives NetworkErrorUiState; any other failure becomes
                // ErrorUiState.
                if (state.cause is NetworkFailure) NetworkErrorUiState
                else ErrorUiState
            }

            InProgressState -> null
        }

        if (result != null) {
            downstream.emit(result)
        }
    }
}
