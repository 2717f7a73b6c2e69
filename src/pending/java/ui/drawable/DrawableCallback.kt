/*
 * Forwards a Drawable's invalidate and schedule callbacks to one of two targets, chosen by kind.
 * With kind 0 the target is a parent Drawable, and each call goes to its invalidateSelf,
 * scheduleSelf or unscheduleSelf. Any other kind treats the target as a DrawableState:
 * invalidation bumps its counter and refreshes its intrinsic size, while scheduling uses the
 * shared Handler from DrawableHandlerHolder.
 */
package ui.drawable

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size
import painter.DrawableHandlerHolder
import painter.DrawableState

public class DrawableCallback(
    private val target: Any,
    private val kind: Int,
) : Drawable.Callback {
    override fun invalidateDrawable(d: Drawable) {
        when (kind) {
            0 -> {
                val self = target as Drawable
                self.invalidateSelf()
            }
            else -> {
                val holder = target as DrawableState
                holder.invalidations.value++
                val drawable = holder.drawable
                // Size is Unspecified when either intrinsic dimension is negative, which is how
                // Android drawables report having no intrinsic size. For example, 24 by -1 gives
                // Unspecified.
                holder.intrinsicSize.value = if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
                    Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
                } else {
                    Size.Unspecified
                }
            }
        }
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
        when (kind) {
            0 -> {
                val self = target as Drawable
                self.scheduleSelf(what, `when`)
            }
            else -> {
                // The runnable is posted for the absolute uptime given in when, so it runs at that
                // moment rather than after a delay.
                val holder = DrawableHandlerHolder.handler.value
                holder.postAtTime(what, `when`)
            }
        }
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        when (kind) {
            0 -> {
                val self = target as Drawable
                self.unscheduleSelf(what)
            }
            else -> {
                val holder = DrawableHandlerHolder.handler.value
                holder.removeCallbacks(what)
            }
        }
    }
}
