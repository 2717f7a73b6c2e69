/*
 * Runs one of two suspend jobs chosen at construction: a decay fling that returns the part of a
 * starting velocity left unused, or a swipe step that settles a swipe state once and then animates
 * it. The constructor used fixes kind and how the untyped owner, flow, holder and input fields are
 * cast later; threshold is the fling velocity in one job and goes to the animate block in the
 * other.
 */
package app.callbacks

import animation.DecayAnimation
import animation.floatConverter
import animation.newAnimationState
import animation.runAnimation
import coroutines.runInScope
import items.Item
import state.ValueHolder
import swipe.AnimateBlock
import swipe.SettleBlock
import swipe.SwipeListener
import swipe.SwipeState
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class AnimationValueTask private constructor(
    val kind: Int,
    val threshold: Float,
    val owner: Any?,
    val flow: Any?,
    val holder: Any?,
    val input: Any?
) : suspend (Any?) -> Any? {

    constructor(threshold: Float, owner: DecayFling, flow: FlingScope) :
        this(0, threshold, owner, flow, null, null)

    constructor(holder: SwipeState, input: Item, threshold: Float, owner: SwipeListener, flow: ValueHolder) :
        this(1, threshold, owner, flow, holder, input)

    /**
     * Kind 0 comes only from the fling constructor; every other kind takes the swipe path.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> runFirst()
            else -> runSecond()
        }
    }

    private suspend fun runFirst(): Any {
        val velocity = threshold
        // Velocities of magnitude 1 or less skip the animation and come back unchanged, so 0.5
        // returns 0.5 and -1 returns -1.
        if (!(abs(velocity) > 1f)) return velocity
        val remaining = Ref.FloatRef()
        remaining.element = velocity
        val consumed = Ref.FloatRef()
        val state = newAnimationState(28, velocity)
        try {
            val fling = owner as DecayFling
            val decaySpec = fling.decaySpec
            // The step shares the remaining and consumed references, so whatever it writes into
            // remaining is what a normal finish returns.
            val step = FlingStep(consumed, flow as FlingScope, remaining, fling)
            val value = state.valueState.value
            val vector = state.velocityVector
            runAnimation(state, DecayAnimation(decaySpec, floatConverter, value, vector), Long.MIN_VALUE, step)
        } catch (e: CancellationException) {
            // On cancellation the remaining value is read back from the state's velocity vector.
            @Suppress("UNCHECKED_CAST")
            val fromVector = state.converter.fromVector as (Any?) -> Any?
            remaining.element = (fromVector(state.velocityVector) as Number).toFloat()
        }
        return remaining.element
    }

    private suspend fun runSecond(): Any {
        val state = holder as SwipeState
        val done = flow as ValueHolder
        // The settle block runs only while the shared flag is false; the flag is set true right
        // after, so later calls go straight to the animation.
        if (!(done.value as Boolean)) {
            val current = state.selectedItem.value as Item?
            // The pending value is never expected to hold anything.
            if (state.pendingValue.value != null) {
                throw ClassCastException()
            }
            val offset = (state.offset.value as Number).toFloat()
            // Both branches need a negative offset, so the current item does not change the
            // choice: an offset of -3 gives 1, while 0 or 2 gives 0.
            val target = if (offset < 0f && current == null || current != null && offset < 0f) 1f else 0f
            val latest = state.selectedItem.value as Item?
            val changed = target != (state.progress.value as Number).toFloat()
            val lock = state.lock
            val settle = SettleBlock(state, latest, target, changed, null)
            runInScope(LockedBlock(lock, settle, null))
        }
        done.value = true
        val item = input as Item
        // Progress is read only after the settle call has returned, so the animation starts from
        // that later value.
        val start = (state.progress.value as Number).toFloat()
        val listener = owner as SwipeListener
        val index = state.currentIndex()
        val lock = state.lock
        val animate = AnimateBlock(state, index, threshold, item, start, listener, null)
        runInScope(LockedBlock(lock, animate, null))
        return Unit
    }
}
