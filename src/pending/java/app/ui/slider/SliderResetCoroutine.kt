/*
 * Resets a FailureToastState to a new mode, offset and value, then runs animateSlider and waits
 * when a finite animation is needed. The resets come first so that every early return leaves the
 * state consistent. A null value stops with animating false. An infinite valueState jumps straight
 * to the current target and sets the mode to Int.MAX_VALUE.
 */
package app.ui.slider

import Oi.C0_2
import Oi.I_2
import app.model.SliderValue
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

internal class SliderResetCoroutine(
    private val state: FailureToastState,
    private val mode: Int,
    private val valueState: Float,
    private val value: SliderValue?,
    private val offset: Float,
    private val animationType: RequestSender,
) : suspend () -> Unit {
    override suspend fun invoke() {
        state.setMode(mode)
        state.targetIndex.value = Int.MAX_VALUE
        state.isReversed.value = false
        state.offset.value = valueState
        state.lastValue.value = null
        state.value.value = value
        state.setOffset(offset)
        state.isDragging.value = false
        state.startTime.value = Long.MIN_VALUE
        if (value == null) {
            state.isAnimating.value = false
            return
        }
        if (valueState.isInfinite()) {
            state.setOffset(state.currentTarget())
            state.isAnimating.value = false
            state.setMode(Int.MAX_VALUE)
            return
        }
        state.isAnimating.value = true
        // setAnimating(false) runs on every exit path. Both catch blocks clear the flag before
        // rethrowing, including on cancellation, and the last line clears it after normal
        // completion.
        try {
            // DEFAULT adds no context element, while IMMEDIATE uses C0_2.b.
            val dispatcher: CoroutineContext = when (animationType) {
                RequestSender.DEFAULT -> EmptyCoroutineContext
                RequestSender.IMMEDIATE -> C0_2.b
            }
            val job = I_2.o(coroutineContext)
            I_2.B(dispatcher) {
                state.animateSlider(animationType, job, mode, state)
            }
        } catch (e: Throwable) {
            state.setAnimating(false)
            throw e
        }
        try {
            I_2.l(coroutineContext)
        } catch (e: Throwable) {
            state.setAnimating(false)
            throw e
        }
        state.setAnimating(false)
    }
}
