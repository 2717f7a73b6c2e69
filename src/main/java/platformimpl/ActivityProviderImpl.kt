/*
 * Keeps the most recently started activity for currentActivity callers.
 */
package platformimpl

import activity.ActivityProvider
import android.app.Activity
import java.lang.ref.WeakReference
import unnamed.ActivityLifecycleAdapter

/** Follows the application's activities: the last one started, until it is destroyed. */
class ActivityProviderImpl : ActivityProvider, ActivityLifecycleAdapter {
    /**
     * Held weakly, so a finished activity can still be collected; currentActivity then returns
     * null.
     */
    private var current = WeakReference<Activity>(null)

    override fun currentActivity(): Activity? = current.get()

    override fun onActivityStarted(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a newer activity when an older one is destroyed later.
        if (current.get() === activity) current.clear()
    }
}
