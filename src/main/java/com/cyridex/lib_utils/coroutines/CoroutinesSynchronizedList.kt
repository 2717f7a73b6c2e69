/*
 * Lets coroutines share one list by running every operation under the same Mutex. Read operations
 * return new lists built while the lock is held.
 */
package com.cyridex.lib_utils.coroutines

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CoroutinesSynchronizedList<T>(private val list: MutableList<T> = mutableListOf()) {

    /**
     * The lock is not reentrant, so a lambda passed to these methods must not call back into this
     * object, or it suspends forever.
     */
    private val mutex = Mutex()

    /**
     * The index must lie in 0..size, or list.add throws and withLock releases the lock.
     */
    suspend fun add(index: Int, item: T) {
        mutex.withLock {
            list.add(index, item)
        }
    }

    suspend fun add(item: T) {
        mutex.withLock {
            list.add(item)
        }
    }

    suspend fun clear() {
        mutex.withLock {
            list.clear()
        }
    }

    suspend fun filter(predicate: (T) -> Boolean): List<T> {
        return mutex.withLock {
            list.filter(predicate)
        }
    }

    suspend fun filterNot(predicate: (T) -> Boolean): List<T> {
        return mutex.withLock {
            list.filterNot(predicate)
        }
    }

    suspend fun find(predicate: (T) -> Boolean): T? {
        return mutex.withLock {
            list.find(predicate)
        }
    }

    suspend fun firstOrNull(): T? {
        return mutex.withLock {
            list.firstOrNull()
        }
    }

    suspend fun <R> map(transform: (T) -> R): List<R> {
        return mutex.withLock {
            list.map(transform)
        }
    }

    /**
     * Removes only the first equal element, and ignores whether one was found.
     */
    suspend fun remove(item: T) {
        mutex.withLock {
            list.remove(item)
        }
    }

    suspend fun removeIf(predicate: (T) -> Boolean) {
        mutex.withLock {
            list.removeIf(predicate)
        }
    }
}
