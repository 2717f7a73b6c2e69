package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.sync.withLock

class StateResumer(
    val source: StateOwner
) {
    suspend fun resume() {
        val owner = source as StateOwnerImpl
        owner.listener?.onStateChanged(owner, TimerState.ACTIVE, owner.key)
        // lastValue and the waiter are changed under the lock, so a waiter is resumed at most once
        // and then cleared.
        owner.mutex.withLock {
            owner.lastValue = owner.valueSource.value
            // Wake up a caller that is waiting for the current value
            owner.pendingContinuation?.resume(owner.valueSource.value)
            owner.pendingContinuation = null
        }
    }
}
