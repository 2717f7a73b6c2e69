/*
 * Holds an optional suspend block; invokeSuspend runs it, or does nothing when null.
 */
package unnamed

class SuspendBlockWrapper(
    private val block: (suspend () -> Unit)?
) {
    suspend fun invokeSuspend() {
        block?.invoke()
    }
}
