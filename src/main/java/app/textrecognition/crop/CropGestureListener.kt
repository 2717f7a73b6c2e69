/*
 * Turns touch gestures on the crop overlay into edits of its crop rectangle. onDown decides which
 * corner, if any, the finger has grabbed and stores it in activeHandle, and each following
 * onScroll moves the two edges that meet at that corner. Both methods read and write
 * overlay.cropRect in place, so the order matters: without a grabbed corner from onDown, scrolls
 * change nothing. When a drag carries a corner past the opposite edge, the edges are swapped and
 * activeHandle moves to the mirrored corner, so left stays at or below right and top at or below
 * bottom.
 */
package app.textrecognition.crop

import android.graphics.Point
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import com.cyridex.feature_text_recognition.presentation.view.Side.BOTTOM_LEFT
import com.cyridex.feature_text_recognition.presentation.view.Side.BOTTOM_RIGHT
import com.cyridex.feature_text_recognition.presentation.view.Side.TOP_LEFT
import com.cyridex.feature_text_recognition.presentation.view.Side.TOP_RIGHT
import com.cyridex.feature_text_recognition.presentation.view.Side.UNDEFINED
import com.cyridex.feature_text_recognition.presentation.view.Side
import app.textrecognition.crop.CropOverlay.Companion.HANDLE_PADDING
import app.textrecognition.crop.CropOverlay.Companion.HANDLE_SIZE
import kotlin.math.absoluteValue
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import timber.log.Timber

internal class CropGestureListener(
    private val overlay: CropOverlay
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Only its width and height are used, as the outer bounds in onScroll.
     */
    private val view
        get() = overlay.view

    /**
     * Corner chosen by the latest onDown, kept until the next one. UNDEFINED means nothing was
     * hit. onScroll reassigns it whenever a drag crosses an edge.
     */
    var activeHandle: Side = Side.UNDEFINED

    override fun onDown(e: MotionEvent): Boolean {

        // A square of side HANDLE_SIZE centred on the touch, so a finger landing near a corner
        // still counts. If HANDLE_SIZE were 48 px, a touch at (100, 100) would give 76..124 on
        // both axes.
        val handleTouchArea =
            Rect().apply {
                val halfExtraSize = HANDLE_SIZE / 2
                left = e.x.toInt() - halfExtraSize
                top = e.y.toInt() - halfExtraSize
                right = e.x.toInt() + halfExtraSize
                bottom = e.y.toInt() + halfExtraSize
            }
        val cropRect =
            overlay.cropRect

        // Small squares 2 × HANDLE_PADDING wide, centred on the corners. They only decide whether
        // any corner was hit, not which one.
        val gaps: List<Rect> = listOf(
            Rect(
                cropRect.left - HANDLE_PADDING,
                cropRect.top - HANDLE_PADDING,
                cropRect.left + HANDLE_PADDING,
                cropRect.top + HANDLE_PADDING,
            ),
            Rect(
                cropRect.right - HANDLE_PADDING,
                cropRect.top - HANDLE_PADDING,
                cropRect.right + HANDLE_PADDING,
                cropRect.top + HANDLE_PADDING,
            ),
            Rect(
                cropRect.right - HANDLE_PADDING,
                cropRect.bottom - HANDLE_PADDING,
                cropRect.right + HANDLE_PADDING,
                cropRect.bottom + HANDLE_PADDING,
            ),
            Rect(
                cropRect.left - HANDLE_PADDING,
                cropRect.bottom - HANDLE_PADDING,
                cropRect.left + HANDLE_PADDING,
                cropRect.bottom + HANDLE_PADDING,
            ),
        )

        // When a corner is touched, pick the corner nearest to the touch centre
        activeHandle = if (gaps.any { handleTouchArea.intersects(it.left, it.top, it.right, it.bottom) }) {
            // On a small rectangle several corners can pass the intersect test, so the distance
            // from the touch centre settles it. With corners at (80, 80) and (120, 80) and a touch
            // at (95, 100), the distances are 25 and 32, so TOP_LEFT wins. On a tie minBy keeps
            // the first entry in this map's order.
            mapOf(
                TOP_LEFT to Point(
                    cropRect.left,
                    cropRect.top
                ),
                TOP_RIGHT to Point(
                    cropRect.right,
                    cropRect.top
                ),
                BOTTOM_RIGHT to Point(
                    cropRect.right,
                    cropRect.bottom
                ),
                BOTTOM_LEFT to Point(
                    cropRect.left,
                    cropRect.bottom
                ),
            )
                .minBy { (_, point) ->
                    hypot(
                        (point.x - handleTouchArea.centerX()).absoluteValue.toDouble(),
                        (point.y - handleTouchArea.centerY()).absoluteValue.toDouble()
                    )
                }
                .key
        } else {
            // A touch away from every corner square, including one well inside the rectangle,
            // grabs nothing.
            UNDEFINED
        }

        Timber.d(activeHandle.toString())

        // True only when a corner was grabbed, so the down event is reported as handled only then.
        return when (activeHandle) {
            UNDEFINED -> false
            else -> true
        }
    }

    /**
     * distanceX and distanceY are the previous position minus the current one, so subtracting them
     * moves an edge with the finger. A 30 px drag to the right gives distanceX = -30 and adds 30
     * to the edge.
     */
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // All four candidates are computed up front, but each corner uses only two of them. Left
        // and top are floored at 0; right and bottom are capped at the view's width and height.
        val newLeft = max(
            overlay.cropRect.left - distanceX.toInt(),
            0
        )
        val newTop = max(
            overlay.cropRect.top - distanceY.toInt(),
            0
        )
        val newRight = min(
            overlay.cropRect.right - distanceX.toInt(),
            view.width
        )
        val newBottom = min(
            overlay.cropRect.bottom - distanceY.toInt(),
            view.height
        )
        // Dragging a corner past the opposite edge flips the rect and hands over to the mirrored corner
        when (activeHandle) {
            // With no grabbed corner a scroll leaves the rectangle as it is.
            UNDEFINED -> Unit
            TOP_LEFT -> {

                when {
                    // Both opposite edges crossed in one event: the rectangle flips on both axes
                    // and the finger now holds the diagonally opposite corner.
                    newLeft > overlay.cropRect.right && newTop > overlay.cropRect.bottom -> {
                        overlay.cropRect.left = overlay.cropRect.right
                        overlay.cropRect.right = newLeft

                        overlay.cropRect.top = overlay.cropRect.bottom
                        overlay.cropRect.bottom = newTop

                        activeHandle = BOTTOM_RIGHT
                    }
                    // Example: left 100, right 200 and newLeft 250 leave left at 200 and right at
                    // 250, and the finger now holds the top-right corner. Top is not moved by this
                    // event.
                    newLeft > overlay.cropRect.right -> {
                        overlay.cropRect.left = overlay.cropRect.right
                        overlay.cropRect.right = newLeft

                        activeHandle = TOP_RIGHT
                    }
                    newTop > overlay.cropRect.bottom -> {
                        overlay.cropRect.top = overlay.cropRect.bottom
                        overlay.cropRect.bottom = newTop

                        activeHandle = BOTTOM_LEFT
                    }
                    else -> {
                        // Reaching the opposite edge exactly is not a crossing, so width or height
                        // can shrink to zero. Only the grabbed corner's two edges move.
                        overlay.cropRect.left = newLeft
                        overlay.cropRect.top = newTop
                    }
                }

            }
            // Same pattern as TOP_LEFT, mirrored: the moving right and top edges are compared
            // against the fixed left and bottom edges.
            TOP_RIGHT -> {

                when {
                    newRight < overlay.cropRect.left && newTop > overlay.cropRect.bottom -> {

                        overlay.cropRect.right = overlay.cropRect.left
                        overlay.cropRect.left = newRight

                        overlay.cropRect.top = overlay.cropRect.bottom
                        overlay.cropRect.bottom = newTop


                        activeHandle = BOTTOM_LEFT
                    }
                    newRight < overlay.cropRect.left -> {

                        overlay.cropRect.right = overlay.cropRect.left
                        overlay.cropRect.left = newRight


                        activeHandle = TOP_LEFT
                    }
                    newTop > overlay.cropRect.bottom -> {

                        overlay.cropRect.top = overlay.cropRect.bottom
                        overlay.cropRect.bottom = newTop


                        activeHandle = BOTTOM_RIGHT
                    }
                    else -> {
                        overlay.cropRect.right = newRight
                        overlay.cropRect.top = newTop
                    }
                }


            }
            // Mirror of TOP_LEFT on both axes; crossing both edges hands over to TOP_LEFT.
            BOTTOM_RIGHT -> {
                when {
                    newRight < overlay.cropRect.left && newBottom < overlay.cropRect.top -> {
                        overlay.cropRect.right = overlay.cropRect.left
                        overlay.cropRect.left = newRight

                        overlay.cropRect.bottom = overlay.cropRect.top
                        overlay.cropRect.top = newBottom

                        activeHandle = TOP_LEFT
                    }
                    newRight < overlay.cropRect.left -> {
                        overlay.cropRect.right = overlay.cropRect.left
                        overlay.cropRect.left = newRight

                        activeHandle = BOTTOM_LEFT
                    }
                    newBottom < overlay.cropRect.top -> {
                        overlay.cropRect.bottom = overlay.cropRect.top
                        overlay.cropRect.top = newBottom

                        activeHandle = TOP_RIGHT
                    }
                    else -> {
                        overlay.cropRect.right = newRight
                        overlay.cropRect.bottom = newBottom
                    }
                }

            }
            // Mirror of TOP_RIGHT; the moving edges are left and bottom.
            BOTTOM_LEFT -> {
                when {
                    newLeft > overlay.cropRect.right && newBottom < overlay.cropRect.top -> {

                        overlay.cropRect.left = overlay.cropRect.right
                        overlay.cropRect.right = newLeft


                        overlay.cropRect.bottom = overlay.cropRect.top
                        overlay.cropRect.top = newBottom


                        activeHandle = TOP_RIGHT
                    }
                    newLeft > overlay.cropRect.right -> {

                        overlay.cropRect.left = overlay.cropRect.right
                        overlay.cropRect.right = newLeft


                        activeHandle = BOTTOM_RIGHT
                    }
                    newBottom < overlay.cropRect.top -> {

                        overlay.cropRect.bottom = overlay.cropRect.top
                        overlay.cropRect.top = newBottom


                        activeHandle = TOP_LEFT
                    }
                    else -> {
                        overlay.cropRect.left = newLeft
                        overlay.cropRect.bottom = newBottom
                    }
                }

            }
        }
        // Returns true whether or not a corner is active.
        return true
    }

}
