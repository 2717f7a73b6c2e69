/*
 * Keeps a queue of pooled connections, hands a matching one to a call, and detects calls that were
 * dropped without being closed. A call looks for reuse through callAcquirePooledConnection, which
 * locks each connection in turn. pruneAndCountAllocations expects its caller to already hold that
 * connection's lock and reports how many live calls remain on it.
 */
package connection

import net.nortatec.BackgroundTask
import okhttp3.Address
import okhttp3.Route
import okhttp3.internal.assertThreadHoldsLock
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.okHttpName
import platform.PlatformLogger
import java.util.ArrayList
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

class RealConnectionPool(taskRunner: TaskRunner, timeUnit: TimeUnit) {

    val maxIdleConnections = 5

    /**
     * Five units of the given time unit, in nanoseconds; with TimeUnit.MINUTES that is
     * 300,000,000,000.
     */
    val keepAliveDurationNs: Long = timeUnit.toNanos(5L)

    val cleanupQueue: TaskQueue = taskRunner.newQueue()

    val cleanupTask = BackgroundTask(this, "$okHttpName ConnectionPool", 2)

    val connections = ConcurrentLinkedQueue<RealConnection>()

    fun callAcquirePooledConnection(
        address: Address,
        call: RealCall,
        routes: ArrayList<Route>?,
        requireMultiplexed: Boolean,
    ): Boolean {
        // Returns on the first connection that passes both checks. return@synchronized only leaves
        // the lock block, so the loop moves on to the next connection.
        for (connection in connections) {
            synchronized(connection) {
                if (requireMultiplexed && !connection.isMultiplexed) return@synchronized
                if (!connection.isEligible(address, routes)) return@synchronized
                call.acquireConnectionNoEvents(connection)
                return true
            }
        }
        return false
    }

    fun pruneAndCountAllocations(connection: RealConnection, now: Long): Int {
        connection.assertThreadHoldsLock()

        val references = connection.calls
        var i = 0
        // The index only advances on live entries, because after removeAt the next entry shifts
        // into slot i.
        while (i < references.size) {
            val reference = references[i]

            if (reference.get() != null) {
                i++
                continue
            }

            val callReference = reference as CallReference
            val message = "A connection to ${connection.route.address.url} was leaked. " +
                "Did you forget to close a response body?"
            PlatformLogger.instance.logCloseableLeak(callReference.callStackTrace, message)

            references.removeAt(i)
            connection.noNewExchanges = true

            // The last call was leaked, so the connection counts as idle since the keep-alive window.
            if (references.isEmpty()) {
                connection.idleAtNs = now - keepAliveDurationNs
                return 0
            }
        }

        return references.size
    }
}
