package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/** Runs [block] when [job] is still running after [timeoutMs]. */
suspend fun runIfNotCompletedWithin(job: Job, timeoutMs: Long, block: suspend () -> Unit) {
    delay(timeoutMs)
    if (!job.isCompleted) block()
}
