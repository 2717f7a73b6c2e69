/*
 * Invokes the optional suspending block, or does nothing when it is null.
 */
package unnamed

class InvokeBlockCoroutine(
    private val block: (suspend () -> Unit)?
) : suspend () -> Unit {

    override suspend fun invoke() {
        block?.invoke()
    }
}
