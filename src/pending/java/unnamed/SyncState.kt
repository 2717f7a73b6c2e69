/*
 * Closed set of four singleton states, so a when over it can be exhaustive.
 */
package unnamed

sealed class SyncState : BaseState() {
    object Idle : SyncState()
    object Loading : SyncState()
    object Success : SyncState()
    object Failure : SyncState()
}
