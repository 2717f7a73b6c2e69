package unnamed

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Requests that need the activity on screen: code without an activity emits one, and MainActivity
 * runs it on itself while it collects.
 */
class ActivityEventBus : StartedActivityEventBus, LifetimeActivityEventBus {
    val events = MutableSharedFlow<(FragmentActivity) -> Unit>(extraBufferCapacity = 16)
}
