/*
 * j suspends the caller and wraps its onFrame and continuation in a ResumeHandle. It passes the
 * handle with block to handles.a and installs the result, wrapped in jj1, as the cancellation
 * handler. ResumeHandle.a clears both references, and b resumes the waiting coroutine with the
 * given exception.
 */
package unnamed

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class TimeoutContext constructor(
    block: (() -> Unit)? = null
) : unc {

    val block = block

    val handles = jx0()

    override suspend fun <R> j(onFrame: (Long) -> R): R =
        suspendCancellableCoroutine {
            val handle = ResumeHandle(
                onFrame = onFrame,
                continuation = it)

            it.invokeOnCancellation(jj1(handles.a(handle, block)))
        }

    class ResumeHandle<R>(
        var onFrame: ((Long) -> R)?,
        var continuation: CancellableContinuation<R>?
    ) : jx0.a() {

        override fun a() {
            onFrame = null
            continuation = null
        }

        /**
         * After a() has cleared the continuation, this does nothing.
         */
        override fun b(e1: Throwable) {
            continuation?.resumeWithException(e1)
        }
    }

    companion object {

        const val NO_ID: Int = 0
    }
}
