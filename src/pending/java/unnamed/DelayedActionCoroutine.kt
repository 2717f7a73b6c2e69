/*
 * Runs a block with a 1500 ms timeout unless the controller is already blocked, then releases the
 * controller unless the mode is PreventUserInput.
 */
package unnamed

import kotlinx.coroutines.withTimeout

private suspend fun delayedActionCoroutine(
    controller: InputBlockController,
    block: suspend () -> Unit,
    mode: InputMode
) {
    try {
        if (controller.blocked) {
            block()
        } else {
            withTimeout(1500L) {
                block()
            }
        }
    } finally {
        if (mode != InputMode.PreventUserInput) {
            controller.release()
        }
    }
}
