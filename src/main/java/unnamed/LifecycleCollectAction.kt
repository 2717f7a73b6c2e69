package unnamed

import com.cyridex.chat.MainActivity

/**
 * Collects the activity-lifetime bus for as long as the activity's lifecycle scope lives.
 */
class LifecycleCollectAction(private val activity: MainActivity) {
    suspend operator fun invoke() {
        (activity.lifetimeEventBus.value as ActivityEventBus).events.collect(ActivityStateCollector(activity))
    }
}
