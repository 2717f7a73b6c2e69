/*
 * Suspends for the delay read from LocalTimingConfig, then calls onDelayed and clears pendingJob.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun DelayedHost.resetAfterDelay() {
    delay(readLocal(LocalTimingConfig).delayMillis)
    onDelayed()
    pendingJob = null
}
