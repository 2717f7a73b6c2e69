/*
 * Compares each incoming table version array with the previous one in shared observer state, emits
 * the names whose slots changed, then stores the new array for the next call.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChangedTablesCollector(
    private val observerState: FlowProvider,
    private val emitAllIfNull: Boolean,
    private val downstream: FlowCollector<Set<String>>,
    private val tableNames: Array<String>,
    private val tableVersions: IntArray,
) : FlowCollector<IntArray> {
    suspend fun emitChangedTables(versions: IntArray) {
        val previous = observerState.value
        // On the first array there is nothing to compare with, so either every name is emitted or
        // nothing is.
        if (previous == null) {
            if (emitAllIfNull) {
                downstream.emit(tableNames.toSet())
            }
        } else {
            val changed = mutableListOf<String>()
            tableNames.forEachIndexed { index, tableName ->
                val tableVersionIndex = tableVersions[index]
                // With tableVersions [0, 2], previous [1, 0, 3] and versions [1, 5, 4], only the
                // second name's slot differs (3 vs 4), so only it is emitted.
                if ((previous as IntArray)[tableVersionIndex] != versions[tableVersionIndex]) {
                    changed += tableName
                }
            }
            if (changed.isNotEmpty()) {
                downstream.emit(changed.toSet())
            }
        }
        observerState.value = versions
    }

    override suspend fun emit(value: IntArray) {
        emitChangedTables(value)
    }
}
