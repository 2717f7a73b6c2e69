/*
 * Runs one job each time a() is called, picking the job from taskType and casting target to the
 * type that job needs. The cast happens inside a(), so a target of the wrong type fails when the
 * task runs, not when it is built. The connection-scan branch can return 0, a wait in nanoseconds
 * or -1, and the other branches always return -1.
 */
package net.nortatec

import Zb.l_2
import cc.p_2
import app.util.v4_2
import java.io.IOException
import jc.e_2

/**
 * Task that runs one of several fixed jobs on [target], chosen by [taskType].
 */
class BackgroundTask : Yb.a_2 {
    /**
     * Fixed at construction: 0, 1 and 2 each select their own branch of a(), and every other
     * value, negative ones included, falls to the else branch.
     */
    val taskType: Int

    val target: Any

    /**
     * Has the same effect as the constructor below, since both pass name and true to the
     * superclass and only the argument order differs. When target is statically a String, both
     * constructors match equally and the call is ambiguous, so type that target as Any.
     */
    constructor(target: Any, name: String, taskType: Int) : super(name, true) {
        this.taskType = taskType
        this.target = target
    }

    constructor(name: String, target: Any, taskType: Int) : super(name, true) {
        this.taskType = taskType
        this.target = target
    }

    /**
     * IOExceptions are caught inside the branches below, but any other exception leaves a() and
     * reaches the caller, including a failed cast of target or one thrown by the callback.
     */
    override fun a(): Long {
        when (taskType) {
            0 -> {
                val diskLruCache = target as okhttp3.internal.cache.b_2
                // The checks and updates of J, K, M, G, O and C all happen while holding the
                // target's monitor, so other code that locks the same object sees them as one
                // step.
                synchronized(diskLruCache) {
                    // Work is done only while J is true and K is false; otherwise the branch just
                    // returns -1.
                    if (diskLruCache.J && !diskLruCache.K) {
                        try {
                            diskLruCache.o()
                        } catch (e: IOException) {
                            // A failure in o() is recorded in M and does not stop the g() check
                            // that follows.
                            diskLruCache.M = true
                        }
                        try {
                            if (diskLruCache.g()) {
                                diskLruCache.m()
                                // G is reset only after m() returns without throwing.
                                diskLruCache.G = 0
                            }
                        } catch (e: IOException) {
                            diskLruCache.O = true
                            diskLruCache.C = v4_2.a(e_2())
                        }
                    }
                }
                return -1L
            }

            1 -> {
                // The target is a callback to run once.
                (target as () -> Any?).invoke()
                return -1L
            }

            2 -> {
                val connectionPool = target as l_2
                // The same nowNs is used for every idle-time calculation in the scan and again for
                // the recheck further down, so the sums there compare exactly.
                val nowNs = System.nanoTime()
                // Starting at Long.MIN_VALUE lets the first idle connection take the lead. With no
                // idle connection it stays there, so the keep-alive test below cannot pass for any
                // larger keepAliveDurationNs.
                var longestIdleDurationNs = Long.MIN_VALUE
                var longestIdleConnection: okhttp3.internal.connection.a_2? = null
                var idleConnectionCount = 0
                var inUseConnectionCount = 0
                for (connection in connectionPool.e) {
                    synchronized(connection) {
                        // If the connection is in use, keep searching.
                        if (connectionPool.b(connection, nowNs) > 0) {
                            inUseConnectionCount++
                        } else {
                            idleConnectionCount++

                            val idleDurationNs =
                                (nowNs - connection.q)
                            // The strict greater-than keeps the earlier connection in e's order
                            // when two have equal idle time.
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleDurationNs = idleDurationNs
                                longestIdleConnection = connection
                            }
                        }
                    }
                }
                val keepAliveDurationNs = connectionPool.b
                // Evicts when the longest idle time has reached the keep-alive or the idle count
                // exceeds field a. Example with keepAliveDurationNs 1000: idle times 400 and 700
                // with a set to 5 evict nothing and return 1000 − 700 = 300. That wait ends just
                // as the 700 connection reaches 1000, when it would be evicted.
                if (longestIdleDurationNs >= keepAliveDurationNs || idleConnectionCount > connectionPool.a) {
                    // We've chosen a connection to evict. Confirm it's still okay to be evicted, then
                    // close it.
                    val connection: okhttp3.internal.connection.a_2 = longestIdleConnection!!
                    // The scan released each connection's lock, so p and q may have changed since
                    // then. The returns of 0 below skip the eviction but return the same value an
                    // eviction does.
                    synchronized(connection) {
                        if (connection.p.isNotEmpty()) return 0L // No longer idle.
                        // longestIdleDurationNs was computed as nowNs − q during the scan, so this
                        // sum equals nowNs only while q is unchanged.
                        if (connection.q + longestIdleDurationNs != nowNs) return 0L // No longer oldest.
                        connection.j = true
                        connectionPool.e.remove(connection)
                    }
                    // Runs after the connection's lock is released; d must be non-null here or the
                    // !! throws.
                    Wb.b_2.d(connection.d!!)

                    // Checked after the removal above, so c.a() runs when this eviction left e
                    // empty.
                    if (connectionPool.e.isEmpty()) {
                        connectionPool.c.a()
                    }
                    return 0L
                } else if (idleConnectionCount > 0) {
                    // A connection will be ready to evict soon.
                    return keepAliveDurationNs - longestIdleDurationNs
                } else if (inUseConnectionCount > 0) {
                    // All connections are in use. It'll be at least the keep alive duration
                    // 'til we run again.
                    return keepAliveDurationNs
                } else {
                    // No connections, idle or in use.
                    return -1
                }
            }

            else -> {
                val http2Connection = target as p_2
                // An IOException from f(2, 0, false) on c0 is passed to b(e) instead of leaving
                // a(); the branch returns -1 either way.
                try {
                    http2Connection.c0.f(
                        2, 0, false
                    )
                } catch (e: IOException) {
                    http2Connection.b(e)
                }
                return -1L
            }
        }
    }
}
