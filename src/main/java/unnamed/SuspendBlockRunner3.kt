/*
 * Wraps a suspending block; each invoke call runs the block again.
 */
package unnamed

class SuspendBlockRunner3(
    private val block: suspend () -> Unit
) {
    suspend operator fun invoke() = block()
}
