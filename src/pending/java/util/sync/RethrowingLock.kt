/*
 * A SyncLock whose lock and unlock do nothing; rethrow throws the given throwable and never
 * returns.
 */
package util.sync

class RethrowingLock : SyncLock {

    fun rethrow(e: Throwable): RuntimeException = throw e

    override fun lock() {
        // do nothing
    }

    override fun unlock() {
        // do nothing
    }

    companion object {
        val defaultInstance = RethrowingLock()
        val secondInstance = RethrowingLock()
    }
}
