/*
 * A function object that passes each MotionEvent it receives to the holder's onTouchEvent.
 */
package unnamed

import android.view.MotionEvent

class TouchEventForwarder(private val holder: TouchHost) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        holder.onTouchEvent(event)
    }
}
