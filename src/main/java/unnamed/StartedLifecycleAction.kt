/*
 * Runs the activity's state observer each time its lifecycle reaches STARTED and cancels it when
 * the lifecycle drops below that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyridex.chat.MainActivity

public class StartedLifecycleAction(
    private val activity: MainActivity
) {

    /**
     * Suspends until the lifecycle is destroyed.
     */
    public suspend operator fun invoke() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.activityStateObserver().invoke(this)
        }
    }
}
