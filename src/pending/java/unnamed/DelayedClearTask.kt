package unnamed

import kotlinx.coroutines.delay

/**
 * Waits for the configured timeout, then runs the [host]'s callback and clears its pending job.
 */
class DelayedClearTask(
    private val host: DelayedHost,
) {
    suspend operator fun invoke() {
        delay(host.currentValueOf(LocalTimingConfig).delayMillis)
        host.onTimeout()
        // Reached only if the delay completes; cancellation leaves pendingJob set.
        host.pendingJob = null
    }
}
