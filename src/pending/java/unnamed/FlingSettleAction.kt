/*
 * Runs one pinch-and-drag gesture against a shared FlingStateHolder. After the gesture starts, it
 * loops over pointer events until no pointer has pending input. With two or more pointers it zooms
 * around the centroid; with fewer it pans or adds to the velocity. At the end it uses overscroll,
 * velocity and scale to decide whether to call onSettled. It then resets scale and offset, or
 * snaps to the stored offset.
 */
package unnamed

class FlingSettleAction(
    private val flingState: FlingStateHolder,
    private val fromUser: Boolean,
    private val onSettled: () -> Unit,
) {
    suspend fun settle(scope: AwaitPointerEventScope) {
        SuspendUtils.awaitGestureStart(scope)

        // Overscroll starts at the current scale and later only drops to the lowest clamped scale
        // reached, so it holds the smallest zoom seen in this gesture.
        val currentScale = flingState.scale.value
        flingState.overscroll.update(currentScale)
        var event = scope.awaitEvent()

        while (true) {
            val widthZoom = MeasureUtils.centroidSize(event, true)
            val pointers = event.items
            val anchorDist = MeasureUtils.centroidSize(event, false)
            // Zoom factor is the ratio of the two centroidSize results, so 120 over 100 gives 1.2;
            // if either is zero it stays 1 and nothing is divided by zero.
            val gestureZoom = if (widthZoom != 0f && anchorDist != 0f) widthZoom / anchorDist else 1f
            val prevCenter = MeasureUtils.centroid(event, true)
            // An Unspecified centroid gives a zero pan delta; otherwise the delta is the
            // difference of the two centroid results.
            val centerDelta = if (OffsetUtils.isEqual(prevCenter, OffsetUtils.Unspecified)) {
                0L
            } else {
                OffsetUtils.subtract(prevCenter, MeasureUtils.centroid(event, false))
            }

            if (pointers.size >= 2) {
                val curCentroid = MeasureUtils.centroid(event, true)
                val canvasCenter = (scope as DragContext.Host).config.viewportSize
                flingState.offsetState.setValue(OffsetValue(canvasCenter))
                val rawScale = flingState.scale.value * gestureZoom
                // The scale is clamped to 0.5..4.0, and scale becomes the factor actually applied:
                // 3.5 times 1.5 gives 5.25, which is clamped to 4.0, so the applied step is
                // 4.0/3.5, about 1.14.
                val newScale = rawScale.coerceIn(0.5f, 4.0f)
                val scale = newScale / flingState.scale.value
                flingState.overscroll.update(Math.min(flingState.overscroll.value, newScale))
                // Offsets are packed as x in the high 32 bits and y in the low 32 bits
                val pivotX = Float.fromBits((curCentroid shr 32).toInt()) - (canvasCenter shr 32).toInt() / 2.0f
                // Both pivot parts are the centroid minus half the viewport size, whose halves are
                // read as integers: centroid x 300 in a 400-wide viewport gives pivot x 100.
                val pivotY = Float.fromBits((curCentroid and 0xffffffffL).toInt()) - (canvasCenter and 0xffffffffL).toInt() / 2.0f
                val curPivot = (pivotX.toRawBits().toLong() shl 32) or (pivotY.toRawBits().toLong() and 0xffffffffL)
                val scaleStep = scale - 1.0f
                // New offset is pan delta plus offset times scale minus pivot times (scale minus
                // 1), so offset 0, pivot 100 and scale 2 gives -100 plus the delta.
                val newX = Float.fromBits((centerDelta shr 32).toInt()) +
                    (Float.fromBits((flingState.offset() shr 32).toInt()) * scale - Float.fromBits((curPivot shr 32).toInt()) * scaleStep)
                val newY = Float.fromBits((centerDelta and 0xffffffffL).toInt()) +
                    (Float.fromBits((flingState.offset() and 0xffffffffL).toInt()) * scale - Float.fromBits((curPivot and 0xffffffffL).toInt()) * scaleStep)
                // Both components read the old offset, so the new offset is written only after
                // newX and newY are known.
                flingState.scale.update(newScale)
                flingState.setOffset((newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xffffffffL))
                val zoomExt = flingState.scale.value > 1.01f
                if (zoomExt) {
                    flingState.snapTo(canvasCenter)
                }
                // Calls process on each pointer whose computePosition result is not zero.
                val iter = pointers.iterator()
                while (iter.hasNext()) {
                    val ptr = iter.next()
                    val pos = SelectionHandleUtils.computePosition(ptr, false)
                    if (!OffsetUtils.isEqual(pos, 0L)) {
                        ptr.process()
                    }
                }
            } else {
                val bounce = flingState.scale
                val vel = flingState.velocity
                val scaleVal = bounce.value
                // With one pointer while zoomed past 1.01, the pan delta is added straight to the
                // offset with no scaling.
                if (scaleVal > 1.01f) {
                    val canvasCenter = (scope as DragContext.Host).config.viewportSize
                    flingState.offsetState.setValue(OffsetValue(canvasCenter))
                    val flingX = Float.fromBits((centerDelta shr 32).toInt()) + Float.fromBits((flingState.offset() shr 32).toInt())
                    val flingY = Float.fromBits((centerDelta and 0xffffffffL).toInt()) + Float.fromBits((flingState.offset() and 0xffffffffL).toInt())
                    flingState.setOffset((flingX.toRawBits().toLong() shl 32) or (flingY.toRawBits().toLong() and 0xffffffffL))
                    flingState.snapTo(canvasCenter)
                    val iter2 = pointers.iterator()
                    while (iter2.hasNext()) {
                        val ptr = iter2.next()
                        val pos = SelectionHandleUtils.computePosition(ptr, false)
                        if (!OffsetUtils.isEqual(pos, 0L)) {
                            ptr.process()
                        }
                    }
                } else if (fromUser.not()) {
                    val scrollVel = Float.fromBits((centerDelta and 0xffffffffL).toInt())
                    vel.update(vel.value + scrollVel)
                }
            }

            // The loop goes on only while some pointer reports hasPending; an empty pointer list
            // ends it.
            if (pointers.isNotEmpty() && pointers.any { pt -> pt.hasPending }) {
                event = scope.awaitEvent()
                continue
            }
            break
        }

        val overscrollNow = flingState.overscroll.value
        val velocityNow = flingState.velocity.value
        val zoomBounce = flingState.scale
        val scaleNow = zoomBounce.value
        val zoomReset = scaleNow > 1.01f
        val velFling = Math.abs(velocityNow) > 300.0f
        val triggerEdge = overscrollNow < 0.8f
        // Settles when unzoomed with speed above 300, or whenever overscroll fell below 0.8; a
        // pinch down to 0.7 settles even if zoomed again afterwards.
        val swipeNav = (!zoomReset && velFling) || triggerEdge

        if (swipeNav) {
            onSettled()
        } else if (!(zoomReset)) {
            flingState.velocity.update(0.0f)
        }

        // Scales at or below 1.01 return to exactly 1 with zero offset; larger ones snap to the
        // offset in offsetState. Overscroll is reset to 1.
        if (zoomBounce.value <= 1.01f) {
            zoomBounce.update(1.0f)
            flingState.setOffset(0L)
        } else {
            val cType = flingState.offsetState.value.offset
            flingState.snapTo(cType)
        }
        flingState.overscroll.update(1.0f)
    }

}
