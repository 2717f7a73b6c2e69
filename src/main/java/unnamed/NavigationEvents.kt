package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Navigation signals between screens: the sign-in screen's answer to an expired session. */
class NavigationEvents {
    val authUpdates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
