/*
 * Wraps a suspending block so that it can be invoked later through run().
 */
package unnamed

private class BlockRunner(private val block: suspend () -> Unit) {
    suspend fun run() = block()
}
