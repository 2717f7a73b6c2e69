/*
 * Invokes the suspend block once, in the caller's coroutine.
 */
package unnamed

suspend fun execute(block: suspend () -> Unit) {
	block()
}
