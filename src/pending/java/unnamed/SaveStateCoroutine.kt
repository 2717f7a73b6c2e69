/*
 * Suspending wrapper that hands a snapshot and a target to StateSaver.saveState.
 */
package unnamed

suspend fun StateSaver.saveStateCoroutine(
    snapshot: StateSaver.Snapshot,
    outState: SaveTarget,
) {
    saveState(
        snapshot,
        outState
    )
}
