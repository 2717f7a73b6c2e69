/*
 * Builds a StateSource from the request and, inside its scoped context, collects its
 * error-reporting flow. Each result goes to a callback: an execution result goes to onCancel, a
 * success goes to onSuccess, and an error shows the error, cancels and then reports the failure.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun resultObserver(
    lifecycleOwner: ChatRequest,
    coroutineScope: CoroutineScope,
    showError: (PointerSelection) -> Unit,
    onSuccess: (PointerSelection) -> Unit,
    onFail: TriFunction,
    onCancel: (PointerSelection) -> Unit
) {
    val resultState = StateSource(lifecycleOwner)
    lifecycleOwner.withScopedContext {
        resultState.createFlowWithError(coroutineScope, showError).collect { result ->
            when (result) {
                is UnifiedResponse.Execution -> onCancel(result.recoveryHandler)
                is UnifiedResponse.Success -> onSuccess(result.resultData)
                is UnifiedResponse.Error -> {
                    // The order is fixed: the error is shown first, then onCancel runs, then
                    // onFail gets the raw exception, the handler and the interrupt exception.
                    result.interruptException.showError()
                    onCancel(result.recoveryHandler)
                    onFail(result.rawException, result.recoveryHandler, result.interruptException)
                }
            }
        }
    }
}
