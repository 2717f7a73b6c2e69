package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Sign-ins and sign-outs as the app makes them: each stored or cleared web-API token is one event,
 * so a screen can follow a sign-in or sign-out made elsewhere.
 */
class SessionEvents {
    private val mutableEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val events: SharedFlow<Unit> = mutableEvents

    fun emit() {
        mutableEvents.tryEmit(Unit)
    }
}
