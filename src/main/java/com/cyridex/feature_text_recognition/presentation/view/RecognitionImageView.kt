/*
 * Shows an image scaled to fit and centred inside the view, and lets the user drag a selection
 * rectangle over it whose image pixels can be copied out as a new bitmap. The layout listener
 * builds displayMatrix, which maps image pixels to view coordinates. getSelectedArea inverts that
 * matrix to turn the overlay's view-space cropRect into image pixels, and setSelectedArea applies
 * it forward. Touch events reach the overlay's detector first, and a consumed event triggers a
 * redraw in which onDraw paints the rectangle and its four corner handles.
 */
package com.cyridex.feature_text_recognition.presentation.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import app.textrecognition.crop.CropOverlay
import kotlin.math.abs
import kotlin.math.min

class RecognitionImageView(
    context: Context,
    attrs: AttributeSet?,
) : ShapeableImageView(context, attrs) {
    /**
     * Image-to-view transform, set only by the layout listener, so it stays identity until the
     * first fit.
     */
    val displayMatrix = Matrix()
    /**
     * Holds cropRect in view coordinates plus the paints and gesture detector used by onDraw and
     * onTouchEvent.
     */
    val selectionOverlay = CropOverlay(this)

    private val dstRect = Rect()
    /**
     * Drawable the current matrix was fitted for, so swapping the image forces a refit even when
     * the bounds are unchanged.
     */
    private var fittedDrawable: Drawable? = null

    init {
        // MATRIX is needed for the imageMatrix assigned in the listener to take effect.
        scaleType = ImageView.ScaleType.MATRIX

        addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom || this.drawable !== fittedDrawable) {
                val d = this.drawable
                if (d == null) {
                    return@addOnLayoutChangeListener
                }
                // A selection made before this fit is kept on the same image pixels.
                val selected = if (selectionOverlay.cropRect.isEmpty) null else getSelectedArea()

                val dw = d.intrinsicWidth
                val dh = d.intrinsicHeight

                // fit the whole image into the view
                val scale = min(width / dw.toFloat(), height / dh.toFloat())

                // Example: a 2000x1000 image in a 1000x1000 view gives scale min(0.5, 1.0) = 0.5,
                // drawn at 1000x500.
                displayMatrix.setScale(scale, scale)

                val accurateWidth = scale * dw
                val accurateHeight = scale * dh

                val differenceX = width - accurateWidth
                val differenceY = height - accurateHeight

                // Half the spare space goes on each side, so the 1000x500 example gets left 0 and
                // top 250.
                val left = differenceX / 2
                val top = differenceY / 2
                val right = left + accurateWidth
                val bottom = top + accurateHeight

                displayMatrix.postTranslate(left, top)
                imageMatrix = displayMatrix

                dstRect.set(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
                fittedDrawable = d
                // The saved image-pixel selection is mapped through the new matrix, so it follows
                // the image to its new place on screen.
                selected?.let { setSelectedArea(it) }
            }
        }
    }

    /**
     * Casts the drawable to BitmapDrawable and returns null when the selection cannot fit inside
     * the bitmap.
     */
    fun getCroppedBitmap(): Bitmap? {
        val rectMatrix = this.getSelectedArea()
        val source = (drawable as BitmapDrawable).bitmap

        // keep the selection within the left and right bounds
        if (rectMatrix.left < 0) {
            // The rectangle is shifted, not clipped, so it keeps its size: left -10, right 90
            // becomes left 0, right 100.
            rectMatrix.right = rectMatrix.right + abs(rectMatrix.left)
            rectMatrix.left = 0
        } else if (rectMatrix.right > source.width) {
            // Only one side per axis is corrected, so a selection wider than the bitmap still
            // sticks out after the shift.
            val undershootOver = rectMatrix.right - source.width
            rectMatrix.left = rectMatrix.left - undershootOver
            rectMatrix.right = source.width
        }

        // keep the selection within the top and bottom bounds
        if (rectMatrix.top < 0) {
            rectMatrix.bottom = rectMatrix.bottom + abs(rectMatrix.top)
            rectMatrix.top = 0
        } else if (rectMatrix.bottom > source.height) {
            val undershootDown = rectMatrix.bottom - source.height
            rectMatrix.top = rectMatrix.top - undershootDown
            rectMatrix.bottom = source.height
        }

        // A selection still outside the bitmap after shifting, for example one larger than the
        // image, yields null.
        return if (Rect(0, 0, source.width, source.height).contains(rectMatrix)) {
            val croppedW = rectMatrix.width()
            val croppedH = rectMatrix.height()

            val bitmap = Bitmap.createBitmap(croppedW, croppedH, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val drawable = drawable as BitmapDrawable
            // Source and destination are the same size, so the pixels are copied one to one into
            // the new ARGB_8888 bitmap.
            canvas.drawBitmap(drawable.bitmap, rectMatrix, Rect(0, 0, croppedW, croppedH), null)
            bitmap
        } else {
            null
        }
    }

    fun getSelectedArea(): Rect {
        val revertedMatrix = Matrix()
        // The inverse turns view coordinates back into image pixels.
        displayMatrix.invert(revertedMatrix)

        val rectF = RectF()
        val inset = selectionOverlay.cropRect
        revertedMatrix.mapRect(rectF, RectF(inset))
        // roundOut grows the rectangle to whole pixels that enclose the float result.
        val rect = Rect().apply { rectF.roundOut(this) }

        // A negative inset grows both sides, so a width of 20 becomes 20 + 2 × 12 = 44, not 32.
        if (rect.width() < 32) {
            rect.inset(-(32 - rect.width()), 0)
        }

        if (rect.height() < 32) {
            rect.inset(0, -(32 - rect.height()))
        }

        return rect
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        with(selectionOverlay) {
            // With no selection, only the image is drawn.
            if (cropRect.isEmpty) return

            canvas.drawRect(cropRect, fillPaint)
            canvas.drawRect(cropRect, strokePaint)

            canvas.drawCircle(cropRect.left.toFloat(), cropRect.top.toFloat(), CropOverlay.HANDLE_SIZE.toFloat(), handlePaint)
            canvas.drawCircle(cropRect.right.toFloat(), cropRect.top.toFloat(), CropOverlay.HANDLE_SIZE.toFloat(), handlePaint)
            canvas.drawCircle(cropRect.right.toFloat(), cropRect.bottom.toFloat(), CropOverlay.HANDLE_SIZE.toFloat(), handlePaint)
            canvas.drawCircle(cropRect.left.toFloat(), cropRect.bottom.toFloat(), CropOverlay.HANDLE_SIZE.toFloat(), handlePaint)

            // The border pass runs after all four filled handles, so each outline sits on top of
            // its fill.
            canvas.drawCircle(cropRect.left.toFloat(), cropRect.top.toFloat(), CropOverlay.HANDLE_SIZE.toFloat(), borderPaint)
            canvas.drawCircle(cropRect.right.toFloat(), cropRect.top.toFloat(), CropOverlay.HANDLE_SIZE.toFloat(), borderPaint)
            canvas.drawCircle(cropRect.right.toFloat(), cropRect.bottom.toFloat(), CropOverlay.HANDLE_SIZE.toFloat(), borderPaint)
            canvas.drawCircle(cropRect.left.toFloat(), cropRect.bottom.toFloat(), CropOverlay.HANDLE_SIZE.toFloat(), borderPaint)
        }

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The overlay's detector gets the first chance at the event, and a consumed gesture is
        // redrawn at once.
        return if (selectionOverlay.detector.onTouchEvent(event)) {
            invalidate()
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    /**
     * The value is taken as image pixels, mapped to view coordinates and rounded outward before it
     * is stored.
     */
    fun setSelectedArea(value: Rect) {
        val rectHelper = RectF().also { displayMatrix.mapRect(it, RectF(value)) }
        val result = Rect().also { rectHelper.roundOut(it) }

        selectionOverlay.cropRect = result
        invalidate()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
