/*
 * Fills the whole view with a dim colour except over the views in exclusiveViews, whose on-screen
 * rectangles are cut out of one fill path. For each laid-out exclusive view, onDraw also snapshots
 * it to a bitmap and turns the snapshot into a mask, so transparent pixels inside its rectangle
 * are still dimmed while its painted pixels stay clear. Views are added directly to the public
 * list, and nothing here redraws when that list changes, so invalidate() has to be called
 * afterwards.
 */
package com.cyridex.lib_design.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.get
import androidx.core.graphics.set
import androidx.core.view.drawToBitmap
import com.cyridex.lib_design.R

/**
 * A view that dims everything beneath it except for designated exclusive views.
 */
class ExclusiveDimOverlayView : View {
    private val dimColor: Int
    private val dimAlpha: Float
    private val dimPaint: Paint

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs, 0) {
        dimColor =
            ContextCompat.getColor(
                context,
                R.color.input_exclusive_view_background,
            )
        // Alpha of the dim colour as a fraction, e.g. an alpha of 128 gives about 0.5.
        dimAlpha = (Color.alpha(dimColor) / 255f).toFloat()

        dimPaint =
            Paint().apply {
                color = dimColor
                style = Paint.Style.FILL
            }

        // Ensures onDraw runs for this overlay.
        setWillNotDraw(false)
    }

    val exclusiveViews = arrayListOf<View>()

    private val clipPath = Path()
    private val globalRect = Rect()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        clipPath.reset()
        // The outer rectangle is wound clockwise so that each exclusive rectangle, wound the other
        // way, cancels it out.
        clipPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)

        exclusiveViews.forEach { view ->
            if (view.isLaidOut) {
                view.getGlobalVisibleRect(globalRect)
                // Under the path's default winding fill, this counter-clockwise rectangle brings
                // the winding count back to zero, so drawPath leaves a hole here.
                clipPath.addRect(
                    globalRect.left.toFloat(),
                    globalRect.top.toFloat(),
                    globalRect.right.toFloat(),
                    globalRect.bottom.toFloat(),
                    Path.Direction.CCW,
                )

                val bitmap = view.drawToBitmap()

                // The outer loop walks rows and the inner loop walks columns, so bitmap[y, x] is
                // column y of row x.
                for (x in 0 until bitmap.height) {
                    for (y in 0 until bitmap.width) {
                        val pixel = bitmap[y, x]
                        // Inverts the snapshot's alpha: fully transparent pixels take the dim
                        // colour and every other pixel becomes transparent, so only the view's
                        // painted shape shows through the hole.
                        if (Color.alpha(pixel) == 0) {
                            bitmap[y, x] = dimColor
                        } else {
                            bitmap[y, x] = Color.TRANSPARENT
                        }
                    }
                }

                canvas.drawBitmap(bitmap, globalRect.left.toFloat(), globalRect.top.toFloat(), null)
            }
        }

        // The dimmed path is drawn after all the masks.
        canvas.drawPath(clipPath, dimPaint)
    }
}
