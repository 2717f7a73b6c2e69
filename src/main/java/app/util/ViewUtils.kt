/*
 * Enlarges a view's touch target by the same margin on all four sides, registering the larger area
 * with its parent through MultiTouchDelegate.
 */
package app.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import touchdelegate.MultiTouchDelegate

fun View.expandTouchArea(expandBy: Int) {
    val touchAreaRect =
        Rect(expandBy, expandBy, expandBy, expandBy)
    val parentView = parent as? ViewGroup
    // Nothing happens when the parent is not a ViewGroup; otherwise the call is posted to run
    // later.
    parentView?.post { MultiTouchDelegate.expand(parentView, this, touchAreaRect) }
}
