/*
 * Lets a user resize a crop rectangle by dragging its corners. onDown checks whether a square
 * touch area overlaps any of the four corner handles and, if so, records the nearest corner in
 * side. onScroll then moves that corner by each scroll delta, clamped to the view bounds. Until
 * onDown selects a corner, side stays UNDEFINED and scrolls change nothing. Both callbacks read
 * and write the overlay's cropRect in place. When a dragged corner crosses the opposite edge, the
 * edges are swapped and side is relabelled, so left stays at most right and top at most bottom.
 */
package crop

import android.graphics.Point
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import arrays.ArrayUtils
import com.cyridex.feature_text_recognition.presentation.view.CropArea.Side
import logging.LoggerProvider
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

internal class CropGestureListener(
    val overlay: CropOverlay
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Corner being dragged: onDown sets it, and onScroll relabels it when the rectangle flips.
     */
    var side = Side.UNDEFINED

    override fun onDown(e: MotionEvent): Boolean {
        val handleSize = CropOverlay.handleSize
        // Square hit area of handleSize centred on the touch point. For example, with handleSize
        // 96 px, a touch at (100, 100) gives (52, 52, 148, 148).
        val cropEventArea = Rect(
            e.x.toInt() - handleSize / 2,
            e.y.toInt() - handleSize / 2,
            e.x.toInt() + handleSize / 2,
            e.y.toInt() + handleSize / 2
        )

        val cropRect = overlay.cropRect
        val handleOffset = CropOverlay.handleOffset
        // Each handle is a square 2 × handleOffset wide, centred on a corner and listed clockwise
        // from top-left.
        val cropHandles = ArrayUtils.asList(
            arrayOf(
                Rect(
                    cropRect.left - handleOffset, cropRect.top - handleOffset,
                    cropRect.left + handleOffset, cropRect.top + handleOffset
                ),
                Rect(
                    cropRect.right - handleOffset, cropRect.top - handleOffset,
                    cropRect.right + handleOffset, cropRect.top + handleOffset
                ),
                Rect(
                    cropRect.right - handleOffset, cropRect.bottom - handleOffset,
                    cropRect.right + handleOffset, cropRect.bottom + handleOffset
                ),
                Rect(
                    cropRect.left - handleOffset, cropRect.bottom - handleOffset,
                    cropRect.left + handleOffset, cropRect.bottom + handleOffset
                ),
            )
        )

        // Touching any corner handle selects the corner nearest to the touch point
        side =
            if (cropHandles.any {
                    cropEventArea.intersects(
                        it.left,
                        it.top,
                        it.right,
                        it.bottom
                    )
                }) {
                // Picks the corner closest to the hit-area centre by Euclidean distance. For
                // example, with rect (0, 0, 200, 100) and a touch at (190, 95), BOTTOM_RIGHT wins
                // at about 11 px.
                mapOf(
                    Side.TOP_LEFT to Point(cropRect.left, cropRect.top),
                    Side.TOP_RIGHT to Point(cropRect.right, cropRect.top),
                    Side.BOTTOM_RIGHT to Point(cropRect.right, cropRect.bottom),
                    Side.BOTTOM_LEFT to Point(cropRect.left, cropRect.bottom)
                ).minBy { (_, point) ->
                    hypot(
                        abs(point.x - cropEventArea.centerX()).toDouble(),
                        abs(point.y - cropEventArea.centerY()).toDouble()
                    )
                }.key
            } else Side.UNDEFINED

        // Logs the selected corner, including UNDEFINED on a miss.
        LoggerProvider.logger.debug("$side")

        // GestureDetector reports this value for the down event, so a touch away from every handle
        // yields false.
        return when (side) {
            Side.UNDEFINED -> false
            else -> true
        }
    }

    /**
     * distanceX and distanceY are the previous position minus the current one, so subtracting them
     * moves an edge with the finger. For example, left 100 with the finger moving 10 px right
     * gives distanceX -10 and newLeft 110.
     */
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // All four candidate edges are computed and clamped to the view up front; only the two
        // that belong to side are used.
        val cropRect = overlay.cropRect
        val newLeft = max(cropRect.left - distanceX.toInt(), 0)
        val newTop = max(cropRect.top - distanceY.toInt(), 0)
        val newRight = min(cropRect.right - distanceX.toInt(), overlay.view.width)
        val newBottom = min(cropRect.bottom - distanceY.toInt(), overlay.view.height)

        // Each branch tests a flip on both axes first, then a flip on one axis, and otherwise does
        // a plain move.
        when (side) {
            Side.TOP_LEFT -> {
                when {
                    // When the drag passes both the right and bottom edges, the old right and
                    // bottom become left and top, the drag positions become right and bottom, and
                    // the corner becomes BOTTOM_RIGHT.
                    newLeft > cropRect.right && newTop > cropRect.bottom -> {
                        cropRect.left = cropRect.right
                        cropRect.right = newLeft
                        cropRect.top = cropRect.bottom
                        cropRect.bottom = newTop
                        side = Side.BOTTOM_RIGHT
                    }
                    // For example, left 100, right 200 and newLeft 210 give left 200, right 210
                    // and side TOP_RIGHT. Top is not changed on this event.
                    newLeft > cropRect.right -> {
                        cropRect.left = cropRect.right
                        cropRect.right = newLeft
                        side = Side.TOP_RIGHT
                    }
                    newTop > cropRect.bottom -> {
                        cropRect.top = cropRect.bottom
                        cropRect.bottom = newTop
                        side = Side.BOTTOM_LEFT
                    }
                    else -> {
                        // A new edge exactly equal to the opposite edge falls through to here,
                        // which leaves a zero-width or zero-height rectangle.
                        cropRect.left = newLeft
                        cropRect.top = newTop
                    }
                }
            }

            // Mirrors the top-left case, except that crossing the left edge swaps right into left.
            Side.TOP_RIGHT -> {
                when {
                    newRight < cropRect.left && newTop > cropRect.bottom -> {
                        cropRect.right = cropRect.left
                        cropRect.left = newRight
                        cropRect.top = cropRect.bottom
                        cropRect.bottom = newTop
                        side = Side.BOTTOM_LEFT
                    }
                    newRight < cropRect.left -> {
                        cropRect.right = cropRect.left
                        cropRect.left = newRight
                        side = Side.TOP_LEFT
                    }
                    newTop > cropRect.bottom -> {
                        cropRect.top = cropRect.bottom
                        cropRect.bottom = newTop
                        side = Side.BOTTOM_RIGHT
                    }
                    else -> {
                        cropRect.right = newRight
                        cropRect.top = newTop
                    }
                }
            }

            // Bottom-right flips when its new right passes left or its new bottom passes top.
            Side.BOTTOM_RIGHT -> {
                when {
                    newRight < cropRect.left && newBottom < cropRect.top -> {
                        cropRect.right = cropRect.left
                        cropRect.left = newRight
                        cropRect.bottom = cropRect.top
                        cropRect.top = newBottom
                        side = Side.TOP_LEFT
                    }
                    newRight < cropRect.left -> {
                        cropRect.right = cropRect.left
                        cropRect.left = newRight
                        side = Side.BOTTOM_LEFT
                    }
                    newBottom < cropRect.top -> {
                        cropRect.bottom = cropRect.top
                        cropRect.top = newBottom
                        side = Side.TOP_RIGHT
                    }
                    else -> {
                        cropRect.right = newRight
                        cropRect.bottom = newBottom
                    }
                }
            }

            // Bottom-left flips when its new left passes right or its new bottom passes top.
            Side.BOTTOM_LEFT -> {
                when {
                    newLeft > cropRect.right && newBottom < cropRect.top -> {
                        cropRect.left = cropRect.right
                        cropRect.right = newLeft
                        cropRect.bottom = cropRect.top
                        cropRect.top = newBottom
                        side = Side.TOP_RIGHT
                    }
                    newLeft > cropRect.right -> {
                        cropRect.left = cropRect.right
                        cropRect.right = newLeft
                        side = Side.BOTTOM_RIGHT
                    }
                    newBottom < cropRect.top -> {
                        cropRect.bottom = cropRect.top
                        cropRect.top = newBottom
                        side = Side.TOP_LEFT
                    }
                    else -> {
                        cropRect.left = newLeft
                        cropRect.bottom = newBottom
                    }
                }
            }

            // onDown picked no corner, so the drag is ignored.
            Side.UNDEFINED -> {}
        }

        // Scrolls are reported as consumed even when side is UNDEFINED.
        return true
    }
}
