/*
 * Drives one press gesture: resets the action, waits for the initial pointer result, runs the
 * optional start handler, then waits for the main-pass result and either cancels or releases the
 * action, reporting the release position to onComplete.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class TwoPhaseRunner(
    private val scope: CoroutineScope,
    private val coroutineContext: TriFunction,
    private val onComplete: ((Element) -> Unit)?,
    private val action: PressTracker,
) {
    suspend fun run(pointerScope: PointerAwaitScope) {
        val actionJob =
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                action.reset()
            }
        val pendingInitialFragmentResult = pointerScope.awaitPending()
        pendingInitialFragmentResult.start()
        // The handler runs only when it differs from the shared default
        if (coroutineContext !== defaultContext) {
            scope.launchIn(actionJob) {
                this@TwoPhaseRunner.coroutineContext.invoke(action, pendingInitialFragmentResult.position)
            }
        }

        when (
            val pendingFragmentResult =
                pointerScope.getPendingFragmentResult(EventPass.Main)
        ) {
            // With no main-pass result the action is cancelled and onComplete is not called.
            null -> {
                scope.launchIn(actionJob) {
                    action.cancel()
                }
            }
            else -> {
                pendingFragmentResult.start()
                scope.launchIn(actionJob) {
                    action.release()
                }
                onComplete?.invoke(pendingFragmentResult.position)
            }
        }
    }
}
