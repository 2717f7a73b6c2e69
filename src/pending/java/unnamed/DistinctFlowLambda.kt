/*
 * Feeds changes of the drag-state snapshot, with consecutive duplicates dropped, into an
 * IntPairCollector bound to stateValue.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun distinctFlowLambda(dragState: DragState, stateValue: StateValue) {
    val snapshots = ContextUtils.snapshotFlow(StateSnapshotSupplier(dragState, 5))
    val distinct = snapshots.distinctUntilChanged()
    val collector = IntPairCollector(stateValue)
    distinct.collect(collector)
}
