package touchdelegate

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup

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

    companion object {
        /**
         * The first commit's DispatchTask case 5 (that class waits, its other cases being other
         * libraries' internals): [view]'s hit rect in [parent], grown by [padding], joins the
         * parent's delegates; an existing MultiTouchDelegate is reused, else one is installed that
         * keeps a prior delegate.
         */
        fun expand(parent: ViewGroup, view: View, padding: Rect) {
            val multiDelegate = parent.touchDelegate as? MultiTouchDelegate
                ?: MultiTouchDelegate(parent).also { created ->
                    parent.touchDelegate?.let { created.delegates.add(it) }
                    parent.touchDelegate = created
                }
            val rect = Rect()
            view.getHitRect(rect)
            rect.set(rect.left - padding.left, rect.top - padding.top, rect.right + padding.right, rect.bottom + padding.bottom)
            multiDelegate.delegates.add(TouchDelegate(rect, view))
        }
    }
}
