package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine that unparks [thread] when it completes on a different thread.
 */
class ThreadBlockingCoroutine<T>(
    context: CoroutineContext,
    private val thread: Thread,
    private val parent: x07?,
) : l4<T>(context, true, true) {
    /**
     * Skipped when completion runs on thread itself, since that thread is then running rather than
     * waiting.
     */
    override fun t(state: Any?) {
        // wake up blocked thread
        if (Thread.currentThread() != thread) LockSupport.unpark(thread)
    }
}
