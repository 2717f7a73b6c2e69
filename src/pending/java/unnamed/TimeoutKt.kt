/*
 * Runs a suspend block under a time limit. When time runs out it either throws
 * TimeoutCancellationException or returns null. Both entry points capture the caller's
 * continuation, wrap it in a TimeoutCoroutine and pass it to runWithTimeout. That function
 * schedules the timeout through the context's delay, then starts the block.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The timeout is scheduled before the block starts, and HandleDisposer is attached to the timeout
 * handle as a completion handler.
 */
fun <T> runWithTimeout(coroutine: TimeoutCoroutine<T>, block: suspend CoroutineScope.() -> T): Any? {
    val handle = coroutine.uCont.context.delay.invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
    coroutine.invokeOnCompletion(HandleDisposer(handle))
    return coroutine.startUndispatched(false, coroutine, block)
}

public suspend fun <T> withTimeout(
    timeMillis: Long,
    block: suspend CoroutineScope.() -> T
): T {
    // A zero or negative limit throws at once without running the block.
    if (timeMillis <= 0L) throw TimeoutCancellationException("Timed out immediately")
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        runWithTimeout(TimeoutCoroutine(timeMillis, uCont), block)
    }
}

public suspend fun <T> withTimeoutOrNull(
    timeMillis: Long,
    block: suspend CoroutineScope.() -> T
): T? {
    // A zero or negative limit returns null without running the block.
    if (timeMillis <= 0L) return null
    // Kept so the catch below can compare by identity and tell this call's timeout apart from one
    // raised by a nested timeout.
    var coroutine: TimeoutCoroutine<T?>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = TimeoutCoroutine<T?>(timeMillis, uCont)
            coroutine = timeoutCoroutine
            runWithTimeout(timeoutCoroutine, block)
        }
    } catch (e: TimeoutCancellationException) {
        // Return null if it's our exception, otherwise propagate it upstream
        if (e.coroutine === coroutine) {
            return null
        }
        throw e
    }
}
