/*
 * Wraps a suspend block so that invoking the instance runs it.
 */
package unnamed

class SuspendBlockCoroutine(
    private val block: suspend () -> Unit
) {

    suspend operator fun invoke() {
        block()
    }
}
