/*
 * Advances a fling toward the item at index by one animation frame, scrolling by the change in the
 * clamped animated value since the previous frame. The Ref fields are shared with the caller
 * across frames: accumulated holds the scroll already applied, flag is cleared when the fling
 * ends, count is only read, and result is passed on if the fling aborts. A call may snap to index
 * and clear flag, throw FlingAbortException, or return normally to wait for the next frame.
 */
package app.dispatch2

import app.animation.AnimationResult
import app.animation.Node
import app.lazy.ScrollTarget
import app.scroll.ScrollDelegate
import app.scroll.ScrollLayoutInfo
import kotlin.jvm.internal.Ref

/**
 * One animation frame of a fling towards [index]; scrolls by the frame's delta and snaps once the target is reached.
 */
class FlingStepLambda(
    @JvmField val state: ScrollLayoutInfo,
    @JvmField val index: Int,
    @JvmField val offset: Float,
    @JvmField val accumulated: Ref.FloatRef,
    @JvmField val flag: Ref.BooleanRef,
    @JvmField val reverse: Boolean,
    @JvmField val limit: Float,
    @JvmField val count: Ref.IntRef,
    @JvmField val spacing: Int,
    @JvmField val maxSpan: Int,
    @JvmField val result: Ref.ObjectRef<*>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val flingState = state
        val scrollTarget = flingState.scrollTarget as ScrollTarget
        val flingNode = p1 as Node
        val accumulatedScrollOffset = index
        // The scroll work runs only while check reports false for the target, but the stop and
        // abort tests at the end run on every frame.
        if (!SuspendStateMachineHelpers.check(flingState, accumulatedScrollOffset)) {
            // Clamp the animated value so it never passes the requested offset
            val actualVelocity = if (offset > 0) {
                val v = (flingNode.valueState.value as Number).toFloat()
                if (v > offset) offset else v
            } else {
                val v = (flingNode.valueState.value as Number).toFloat()
                if (v < offset) offset else v
            }
            // delta is the ground still to cover: a clamped value of 100 with 60 already applied
            // gives 40.
            val delta = actualVelocity - accumulated.element
            val appliedDelta = (flingState.scrollDelegate as ScrollDelegate).scrollBy(delta)
            if (!SuspendStateMachineHelpers.check(flingState, accumulatedScrollOffset) &&
                !SuspendStateMachineHelpers.stop(reverse, flingState, accumulatedScrollOffset, maxSpan)
            ) {
                // A shortfall means the list could not scroll the full amount. The animation is
                // reset, flag is cleared, and the frame returns before the final checks.
                if (delta != appliedDelta) {
                    flingNode.reset()
                    flag.element = false
                    return Unit
                }
                accumulated.element += delta
                // The animated value itself is compared with limit: above limit when reverse,
                // below -limit otherwise.
                val isOverVelocityThreshold = if (reverse) {
                    (flingNode.valueState.value as Number).toFloat() > limit
                } else {
                    (flingNode.valueState.value as Number).toFloat() < -limit
                }
                if (isOverVelocityThreshold) {
                    flingNode.reset()
                }

                // Jump closer when the target is still far outside the visible range
                if (reverse) {
                    // With index 10, lastIndex 3 and spacing 5, the gap of 7 exceeds 5, so the
                    // list jumps to item 5.
                    val hasScrolledFarEnough = count.element >= 2
                    if (hasScrolledFarEnough && accumulatedScrollOffset - flingState.lastIndex() > spacing) {
                        scrollTarget.scrollTo(accumulatedScrollOffset - spacing, 0)
                    }
                } else {
                    val isNearEnd = count.element >= 2
                    // With index 10, firstIndex 20 and spacing 5, the gap of 10 exceeds 5, so the
                    // list jumps to item 15.
                    if (isNearEnd && flingState.firstIndex() - accumulatedScrollOffset > spacing) {
                        scrollTarget.scrollTo(spacing + accumulatedScrollOffset, 0)
                    }
                }
            }
        }
        // When stop reports true, the snap passes maxSpan to scrollTo as its second argument.
        if (SuspendStateMachineHelpers.stop(
                reverse,
                flingState,
                accumulatedScrollOffset,
                maxSpan
            )
        ) {
            val finalOffset = accumulatedScrollOffset
            scrollTarget.scrollTo(finalOffset, maxSpan)
            flag.element = false
            flingNode.reset()
        } else if (SuspendStateMachineHelpers.check(flingState, accumulatedScrollOffset)) {
            val itemOffset = ScrollLayoutInfo.itemOffset(flingState, accumulatedScrollOffset)
            throw FlingAbortException(itemOffset, result.element as AnimationResult?)
        }
        return Unit
    }
}
