/*
 * Bundles four suspend jobs in one callable, picked by caseId, each reading input, timeout and
 * context as its own types. Case 0 animates an axis from zero to a target taken from the packed
 * timeout, letting its step gather the consumed amount in a shared float reference that
 * runAndMeasure reads afterwards. Case 1 animates an effect's value toward a packed offset, and
 * cases 2 and 3 emit press events, the latter followed by a release.
 */
package app.callbacks

import animation.AnimationSpec
import animation.AnimationState
import animation.AnimationVector
import animation.SimpleSpec
import animation.TargetAnimation
import animation.defaultSpec
import animation.floatConverter
import animation.runAnimation
import bridge.FunctionAdapter
import coroutines.awaitJob
import coroutines.delay
import effects.EffectController
import effects.EffectDefaults
import effects.EffectFrame
import events.EventSink
import events.Press
import events.Release
import interaction.ClickNode
import interaction.PressNode
import interaction.pressDelay
import units.PackedPair
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class SuspendTask(
    val input: Any?,
    val timeout: Long,
    val context: Any?,
    val caseId: Int
) : suspend (Any?) -> Any? {

    /**
     * Builds case 1, keeping the animation spec in context.
     */
    constructor(effect: EffectController, spec: AnimationSpec, timeout: Long) : this(effect, timeout, spec, 1)

    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseId) {
            0 -> runCaseZero(receiver)
            1 -> runCaseOne()
            2 -> runCaseTwo()
            else -> runCaseThree()
        }
    }

    private suspend fun runCaseZero(receiver: Any?): Any {
        val logic = input as AxisLogic
        val consumed = context as Ref.FloatRef
        val target = logic.toAxisValue(timeout)
        val step = AxisStep(consumed, logic, receiver as AxisScope, 1)
        val spec = defaultSpec(7, null)
        val converter = floatConverter
        val startValue = 0f
        val velocityValue = 0f
        @Suppress("UNCHECKED_CAST")
        val toVector = converter.toVector as (Any?) -> Any?
        // Falls back to a fresh vector shaped like the start value when the velocity has none.
        val velocityVector = toVector(velocityValue) as AnimationVector?
            ?: (toVector(startValue) as AnimationVector).newVector()
        // The animation runs from 0 to the target with zero starting velocity.
        val animation = TargetAnimation(spec, converter, startValue, target, velocityVector)
        runAnimation(
            AnimationState(converter, startValue, velocityVector, 56),
            animation,
            Long.MIN_VALUE,
            FunctionAdapter(step, 17)
        )
        return Unit
    }

    private suspend fun runCaseOne(): Any {
        val effect = input as EffectController
        var spec = context as AnimationSpec
        val animated = effect.animatedValue
        try {
            // When the value is already running, any spec other than a SimpleSpec is replaced by
            // the default effect spec.
            if (animated.runningState.value as Boolean) {
                spec = if (spec is SimpleSpec) spec else EffectDefaults.spec
            }
            // Running state is read again: if idle, the value jumps to the packed timeout and
            // onStart fires before the animation.
            if (!(animated.runningState.value as Boolean)) {
                animated.setTo(PackedPair(timeout))
                effect.onStart.invoke()
            }
            val target = (animated.currentValue() as PackedPair).combine(PackedPair(timeout))
            effect.animatedValue.animateTo(target, spec, block = EffectFrame(effect, target))
            // These resets happen only after animateTo returns; a cancellation skips them and is
            // swallowed, so the task still returns Unit.
            effect.setActive(false)
            effect.pending = false
        } catch (e: CancellationException) {
        }
        return Unit
    }

    private suspend fun runCaseTwo(): Any {
        val node = input as PressNode
        // The press is emitted only after the optional press delay, and lastPress is recorded
        // after the emit.
        if (node.shouldDelayPress()) {
            delay(pressDelay)
        }
        val press = Press(timeout)
        val sink = context as EventSink
        sink.emit(press)
        node.lastPress = press
        return Unit
    }

    private suspend fun runCaseThree(): Any {
        val sink = context as EventSink
        val pending = (input as ClickNode).pendingJob
        // An unfinished job on the click node is awaited first, so it completes before this press
        // and release pair is emitted.
        if (pending != null) {
            awaitJob(pending)
        }
        val press = Press(timeout)
        val release = Release(press)
        sink.emit(press)
        sink.emit(release)
        return Unit
    }
}
