package unnamed

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs each request from an [ActivityEventBus] on the collecting activity.
 */
class ActivityStateCollector(private val activity: FragmentActivity) : FlowCollector<(FragmentActivity) -> Unit> {
    override suspend fun emit(value: (FragmentActivity) -> Unit) {
        value(activity)
    }
}
