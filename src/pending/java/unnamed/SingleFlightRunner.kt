/*
 * Lets one caller at a time wait behind a mutex. Each run publishes a CancelHandle in observable
 * state and suspends until that handle's cancel resumes it with Dismissed.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

/**
 * Coordinates mutually exclusive work and exposes an optional in-flight handle for cancellation.
 *
 * When the handle is cancelled execution resumes with [SingleFlightResult.Dismissed].
 */
internal class SingleFlightRunner {

    private val mutex = MutexFactory.create()
    private val state = ComposeUtils.mutableStateOf<CancelHandle?>(null)

    /**
     * A second caller waits on the mutex until the first is resumed or cancelled. The finally
     * block clears state on both paths.
     */
    suspend fun run(key: LockKey): SingleFlightResult =
        mutex.withLock {
            try {
                suspendCancellableCoroutine { continuation ->
                    state.value = CancelHandle(key, continuation)
                }
            } finally {
                state.value = null
            }
        }

    data class LockKey(val name: String, val tag: String?, val exclusive: Boolean, val policy: LockPolicy) : FlightKey

    data class CancelHandle(val key: FlightKey, private val continuation: CancellableContinuation<SingleFlightResult>) : InFlightHandle {
        fun cancel() {
            // The isActive check stops a repeated cancel, or one after coroutine cancellation,
            // from resuming the continuation twice.
            if (continuation.isActive) {
                continuation.resume(SingleFlightResult.Dismissed)
            }
        }
    }
}
