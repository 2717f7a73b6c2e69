/*
 * Reacts to layout changes in two ways chosen by kind: kind 0 posts a DispatchRunnable for a
 * carousel layout manager when the bounds moved, and any other kind refits a recognition view's
 * bitmap to the view's measured size.
 */
package app.ui.callbacks

import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.cyridex.feature_text_recognition.presentation.view.RecognitionImageView
import com.google.android.material.carousel.CarouselLayoutManager

class LayoutChangeListener(
    val kind: Int,
    val target: Any,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (kind) {
            0 -> {
                val manager = target as CarouselLayoutManager
                // Comparing all four edges skips layout passes that leave the bounds unchanged,
                // and posting defers the work until after the current layout.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(DispatchRunnable(0, manager))
                }
            }
            else -> {
                val imageView = target as RecognitionImageView
                // Null or non-bitmap drawables are ignored.
                val drawable = imageView.drawable as? BitmapDrawable ?: return
                val matrix = imageView.displayMatrix
                val drawableRect = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
                val viewRect = RectF(0f, 0f, imageView.measuredWidth.toFloat(), imageView.measuredHeight.toFloat())
                // CENTER scales uniformly to fit and centres the result; e.g. a 200x100 bitmap in
                // a 400x400 view scales by 2 to 400x200, offset 100 from the top.
                matrix.setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.CENTER)
                imageView.setImageMatrix(matrix)
            }
        }
    }
}
