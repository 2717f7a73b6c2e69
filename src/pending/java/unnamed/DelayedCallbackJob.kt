/*
 * Waits the delay from the timing local, then calls the holder's callback if set.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedCallbackJob(
    private val holder: DelayedHost,
) {
    suspend fun run() {
        val timeout = (readLocal(holder, CompositionLocals.timing) as TimingConfig).delayMillis()
        delay(timeout)
        holder.callback?.invoke()
    }

}
