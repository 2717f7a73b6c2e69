/*
 * Runs one activity-bound action, chosen by the integer kind, whenever the object is invoked as a
 * function, and returns Unit or whatever the action creates. Kinds 0 to 3 report fully drawn,
 * create a lazy value, register a back-pressed callback, or build a saved-state view model factory
 * from the activity's application and intent extras. Any other kind returns a deferred value.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper

class ActivityStartAction(
    val activity: HostActivity,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val kind = kind
        val activity = activity
        when (kind) {
            0 -> {
                activity.reportFullyDrawn()
                return Unit
            }
            1 -> return HostActivity.createLazyValue(activity)
            2 -> {
                val callback = BackPressedCallback()
                activity.navigationEventDispatcher.addCallback(callback)
                return callback
            }
            3 -> return androidx.lifecycle.SavedStateViewModelFactory(
                activity.getApplication(),
                activity,
                activity.getIntent()?.getExtras()
            )
            else -> {
                val deferred = DeferredValue(ActivityGetter(activity, 0))
                // Below API 33 the deferred value is returned without any lifecycle observer
                // attached.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The lifecycle observer must be registered on the main thread.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        // Off the main thread, registration is posted, so it may happen after the
                        // deferred value has already been returned.
                        Handler(Looper.getMainLooper()).post(HandlerTask(1, activity, deferred))
                    } else {
                        activity.getLifecycle()
                            .addObserver(LifecycleObserverTask(0, deferred, activity))
                    }
                }
                return deferred
            }
        }
    }
}
