/*
 * Suspends the coroutine for 500 milliseconds, then runs the given block once.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun delayedBlock(block: suspend () -> Unit) {
    delay(500)
    block()
}
