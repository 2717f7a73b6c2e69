/*
 * Holds the drawing state for a crop overlay on a view: paints for the mask, border and handles,
 * the crop rectangle, and a gesture detector whose listener edits that rectangle.
 */
package crop

import android.graphics.Paint
import android.graphics.Rect
import android.view.GestureDetector
import android.view.View
import app.util.DensityUtils
import com.cyridex.feature_text_recognition.R
import compat.ColorCompat

internal class CropOverlay(val view: View) {

    /**
     * Handle sizes are converted from dp to pixels once, when the class first loads, and every
     * overlay shares them.
     */
    companion object {
        @JvmField
        val handleSize = DensityUtils.dpToPx(48)

        @JvmField
        val handleOffset = DensityUtils.dpToPx(4)
    }

    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorCompat.getColor(view.context, R.color.crop_overlay_mask)
        style = Paint.Style.FILL
    }

    val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorCompat.getColor(view.context, R.color.crop_overlay_border)
        style = Paint.Style.STROKE
    }

    val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorCompat.getColor(view.context, R.color.Primary)
        style = Paint.Style.FILL
    }

    val handleBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorCompat.getColor(view.context, R.color.crop_overlay_border)
        style = Paint.Style.STROKE
    }

    /**
     * Long press is disabled because GestureDetector stops calling onScroll after a long press
     * fires, which would freeze a drag that pauses on a handle.
     */
    val gestureDetector =
        GestureDetector(view.context, CropGestureListener(this)).apply {
            setIsLongpressEnabled(false)
        }

    /**
     * Starts empty at (0, 0, 0, 0), and the listener mutates this same object.
     */
    var cropRect = Rect()

}
