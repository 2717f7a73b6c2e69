package unnamed

import android.app.Activity
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the activity that is on screen: MainActivity publishes itself in onCreate and an empty
 * state in onDestroy.
 */
interface CurrentActivityHolder

class CurrentActivityHolderImpl : CurrentActivityHolder {
    val state = MutableStateFlow(ActivityState(null))

    /**
     * The activity is held weakly, so a published state never keeps a destroyed activity alive.
     */
    class ActivityState(val activity: WeakReference<Activity>?)
}
