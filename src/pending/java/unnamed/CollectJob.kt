/*
 * Handles each received event with the state read before waiting on the receive, and clears the
 * owner's job on exit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

private suspend fun CoroutineScope.collectJob(owner: CollectOwner) {
    try {
        while (coroutineContext.isActive) {
            val current = owner.state
            val event = owner.events.receive()
            owner.handle(current, event)
        }
    } finally {
        owner.job = null
    }
}
