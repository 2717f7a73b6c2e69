package touchdelegate

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

class MultiTouchDelegate(
    view: View,
) : TouchDelegate(
    Rect(),
    view,
) {
    /**
     * Insertion order decides priority: delegates added earlier get first claim on each event, and
     * adding a duplicate has no effect.
     */
    val delegates: MutableSet<TouchDelegate> = LinkedHashSet()

    // Hands the event to each delegate in turn until one consumes it.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        delegates.forEach { delegate ->
            val handled = delegate.onTouchEvent(event)
            if (handled) {
                return true
            }
        }
        return false
    }
}
