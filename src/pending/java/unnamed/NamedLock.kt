/*
 * Gives every instance created with the same name the same ReentrantLock, taken from a shared
 * companion map. It can also hold an optional FileLock for that name.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock

class NamedLock(name: String, withFile: Boolean) {
    val lock: ReentrantLock
    val fileLock: FileLock?

    init {
        // One thread lock per name, shared by all instances.
        lock = synchronized(Companion) { locks.getOrPut(name) { ReentrantLock() } }
        fileLock = if (withFile) FileLock(name) else null
    }

    companion object {
        val locks = LinkedHashMap<String, ReentrantLock>()
    }
}
