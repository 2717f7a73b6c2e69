/*
 * Wraps a suspending block; run calls it in the caller's coroutine.
 */
package unnamed

class SuspendRunner2(private val block: suspend () -> Unit) {
    suspend fun run() {
        block()
    }
}
