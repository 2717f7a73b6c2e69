/*
 * Polls traffic stats every 300 ms and copies the current download and upload values into two long
 * states whenever the stop flag is off.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TrafficStatsPollingCoroutine(
    private val stats: StatsProvider,
    private val stopFlag: FlagState,
    private val downloadSpeed: LongState,
    private val uploadSpeed: LongState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Polls forever; values are only copied while the flag is off
        while (true) {
            if (!(stopFlag.value as Boolean)) {
                // Negative readings are stored as zero.
                val source = stats as StatsProviderImpl
                (downloadSpeed as LongStateImpl).setLong(source.currentDownload().coerceAtLeast(0L))
                (uploadSpeed as LongStateImpl).setLong(source.currentUpload().coerceAtLeast(0L))
            }
            // The delay also runs while the flag is set, and because it is cancellable it is where
            // this endless loop can be stopped.
            delay(300L)
        }
    }
}
