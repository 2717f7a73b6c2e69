package app.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.task.DispatchTask

fun View.expandTouchArea(expandBy: Int) {
    val touchAreaRect =
        Rect(expandBy, expandBy, expandBy, expandBy)
    val touchArea = this
    // Without a ViewGroup parent nothing is posted and the call has no effect.
    val parentView = touchArea.parent as? ViewGroup
    parentView?.post(DispatchTask(parentView, touchArea, touchAreaRect, 5))
}
