/*
 * Keeps two observable collections of entries, an ordered back stack and a set of active entries,
 * and publishes each through a read-only StateFlow. Subclasses build entries with createEntry.
 * pushEntry, replaceEntry and removeFromBackStack change the list under a shared lock. markActive,
 * markInactive, popEntry and replaceTop change the active set without that lock and pass any list
 * changes on to the locked methods.
 */
package unnamed

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BackStackController {
    private val lock = LockObject()
    private val backStackFlow = MutableStateFlow(emptyList<BackStackEntry>())
    private val activeSetFlow = MutableStateFlow(emptySet<BackStackEntry>())

    val backStack: StateFlow<List<BackStackEntry>> = backStackFlow.asStateFlow()
    val active: StateFlow<Set<BackStackEntry>> = activeSetFlow.asStateFlow()
    var initialized = false

    abstract fun createEntry(request: NavRequest, arguments: Bundle?): BackStackEntry

    open fun markActive(entry: BackStackEntry) {
        activeSetFlow.value = activeSetFlow.value + entry
    }

    fun replaceEntry(entry: BackStackEntry) {
        synchronized(lock) {
            val currentBackstack = backStack.value.toMutableList()

            // An entry with the same id must already be on the stack, because indexOfLast gives -1
            // when none matches and the assignment then throws; when several share the id, the
            // topmost one is replaced.
            currentBackstack[currentBackstack.indexOfLast { it.id == entry.id }] = entry

            backStackFlow.value = currentBackstack
        }
    }

    open fun removeFromBackStack(entry: BackStackEntry, savedState: Boolean) {
        synchronized(lock) {
            // Keeps only the entries below the first one equal to entry, so removing B from [A, B,
            // C] leaves [A]; an entry that is not on the stack leaves the list as it was.
            val newBackstack = mutableListOf<BackStackEntry>()
            val iterator = backStackFlow.value.iterator()
            while (iterator.hasNext()) {
                val previous = iterator.next()
                if (previous == entry) {
                    break
                }
                newBackstack.add(previous)
            }
            backStackFlow.value = newBackstack
        }
    }

    open fun popEntry(entry: BackStackEntry, isPredicate: Boolean) {
        val entries = activeSetFlow.value
        val backStack = backStack.value
        if (entries.any { it === entry } && backStack.none { it === entry }) {
            // Still in the active set but already gone from the back stack: nothing to pop.
            return
        }
        activeSetFlow.value = activeSetFlow.value - entry
        // newTop is the nearest entry below the popped one, so popping C from [A, B, C] picks B,
        // and B is then also dropped from the active set.
        val newTop = backStack.lastOrNull {
            it != entry && backStack.lastIndexOf(it) < backStack.lastIndexOf(entry)
        }
        if (newTop != null) {
            activeSetFlow.value = activeSetFlow.value - newTop
        }
        removeFromBackStack(entry, isPredicate)
    }

    open fun markInactive(entry: BackStackEntry) {
        activeSetFlow.value = activeSetFlow.value - entry
    }

    open fun pushEntry(entry: BackStackEntry) =
        synchronized(lock) {
            backStackFlow.value = backStackFlow.value + entry
        }

    fun replaceTop(entry: BackStackEntry) {
        if (activeSetFlow.value.any { it === entry } && backStack.value.any { it === entry }) {
            return
        }
        backStack.value.lastOrNull()?.let { top ->
            activeSetFlow.value = activeSetFlow.value - top
        }
        activeSetFlow.value = activeSetFlow.value - entry
        pushEntry(entry)
    }
}
