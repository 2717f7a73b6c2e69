/*
 * Holds the crop rectangle and the paints used to draw a crop frame over a RecognitionImageView,
 * and owns the GestureDetector that changes that rectangle. The detector's listener receives this
 * overlay and writes cropRect in place. As a result the rectangle is shared state between gesture
 * handling and whatever draws with these paints.
 */
package app.textrecognition.crop

import android.graphics.Paint
import android.graphics.Rect
import android.view.GestureDetector
import androidx.core.content.ContextCompat
import app.render.support.RenderUtils
import com.cyridex.feature_text_recognition.R
import com.cyridex.feature_text_recognition.presentation.view.RecognitionImageView

class CropOverlay internal constructor(
    val view: RecognitionImageView
) {

    val handlePaint: Paint
    val fillPaint: Paint
    val strokePaint: Paint
    val borderPaint: Paint
    val detector: GestureDetector

    /**
     * Starts empty at the origin. Until it is given a size, all four corners sit at (0, 0), so
     * onDown can only hit a corner near the view's top-left.
     */
    var cropRect = Rect()


    init {

        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(
                view.context,
                R.color.black500
            )
            style = Paint.Style.FILL
        }

        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(
                view.context,
                R.color.black400
            )
            style = Paint.Style.STROKE
        }

        handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(
                view.context,
                R.color.white900
            )
            style = Paint.Style.FILL
        }

        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(
                view.context,
                R.color.black400
            )
            style = Paint.Style.STROKE
        }


        // Long press is off, so holding a finger still on a corner does not end up reported as a
        // long press.
        detector = GestureDetector(view.context, CropGestureListener( this )).apply {
            this.setIsLongpressEnabled(false)
        }
    }


    companion object{
        /**
         * Converted from dp once, when the companion loads. HANDLE_SIZE is the side of the touch
         * square, and HANDLE_PADDING is half the width of each corner's hit square.
         */
        val HANDLE_SIZE = RenderUtils.dpToPx(48)
        val HANDLE_PADDING = RenderUtils.dpToPx(4)
    }

}
