package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the app's start sync once per process: MainActivity checks and sets started before it
 * launches sync in scope, so a second onCreate does not sync again.
 */
class SyncController(
    val scope: CoroutineScope,
    private val syncAction: suspend () -> Unit,
) {
    var started = false

    suspend fun sync() {
        syncAction()
    }
}
