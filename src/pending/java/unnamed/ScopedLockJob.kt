/*
 * Runs a block while holding the lock's gate, after registering a token that pairs the guard with
 * the caller's ErrorContext2. The holder is cleared and the gate released whether the block
 * returns or throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedLockJob(
    private val guard: InputMode,
    private val mutex: ScopedLock,
    private val block: suspend (Any?) -> Any?,
    private val input: Any?
) {
    suspend fun run(scope: CoroutineScope): Any? {
        // The scope must carry an ErrorContext2; otherwise the !! throws before anything is
        // registered or acquired.
        val caller = scope.coroutineContext[ErrorContext2.Key]!! as ErrorContext2
        val token = ScopedLock.Token(guard, caller)

        mutex.register(token)
        mutex.gate.acquire()

        try {
            return block(input)
        } finally {
            // Clear the holder only if it is still this token
            mutex.holders.compareAndSet(token, null)
            mutex.gate.release(null)
        }
    }
}
