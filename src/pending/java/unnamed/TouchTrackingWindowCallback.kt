/*
 * Wraps a window callback so that each non-null touch is first shown to a gesture detector, whose
 * listener reports gestures through sendEvent, and then passed to the wrapped callback. An
 * Exception in gesture handling is logged and does not stop normal dispatch.
 */
package unnamed

import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.Window

class TouchTrackingWindowCallback constructor(
    callback: Window.Callback,
    activity: Activity,
    sendEvent: (eventName: String, eventData: Map<String, Any?>) -> Unit,
    actions: List<ActionItem>,
    private val logger: ErrorLogger4,
    private val touchListener: TouchListener = object : TouchListener {},
    gestureListener: GestureListener = GestureListener(activity, sendEvent, logger, actions),
    private val gestureDetector: GestureDetector = GestureDetector(
        activity,
        gestureListener
    )
) : WindowCallbackWrapper(callback) {

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            // The detector works on a copy, which is recycled afterwards, leaving the original
            // event untouched for the delegate.
            val ev = MotionEvent.obtain(it)
            try {
                gestureDetector.onTouchEvent(ev)
            } catch (e: Exception) {
                logger.error("Error handling touch event: $e")
            } finally {
                ev.recycle()
            }
        }
        // Null events skip the detector but are still forwarded, and the delegate's result is
        // returned as is.
        return delegate.dispatchTouchEvent(event)
    }
}
