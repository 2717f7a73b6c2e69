/*
 * Runs one of two actions for a ViewNode, chosen by kind, as a zero-argument function.
 */
package app.dispatch

import android.os.SystemClock
import android.view.MotionEvent
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DragScrollTask(val view: ViewNode, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val e = view.lastEvent
                if (e != null) {
                    // Only hover-move and hover-enter events stamp the time and post
                    // scrollRunnable; a null lastEvent or any other action does nothing.
                    when (e.actionMasked) {
                        MotionEvent.ACTION_HOVER_MOVE, MotionEvent.ACTION_HOVER_ENTER -> {
                            view.lastEventTime = SystemClock.uptimeMillis()
                            view.post(view.scrollRunnable)
                        }
                    }
                }
                Unit
            }
            else -> {
                ViewNode.dispatchPending(view)
            }
        }
    }
}
