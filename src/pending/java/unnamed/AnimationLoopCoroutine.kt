/*
 * Moves an animation toward targetValue. If the offset state's value differs from the target, it
 * calls animateTo; otherwise it tweens the animated float from its current value down to zero and
 * passes each frame to an AnimationFrame.
 */
package unnamed

class AnimationLoopCoroutine(
    private val animationState: LoadRequest,
    private val targetValue: BackStackEntry,
    private val timeSource: FlowRepository,
) {
    suspend fun CoroutineScope2.invoke() {
        val offsetState = animationState.offsetState
        val animatedFloat = animationState.animatedFloat
        val currentOffset = offsetState.value
        if (currentOffset != targetValue) {
            animationState.animateTo(targetValue)
        } else {
            // Integer division turns nanoseconds into milliseconds.
            var startTime = timeSource.nanos() / 1_000_000L
            var delta = animatedFloat.value
            var duration = ((animatedFloat.value * startTime).toInt())
            val spec = ModifierFactory.newTweenSpec(duration, 6, null)
            val frame = AnimationFrame(this, animationState, targetValue, 3)
            ComposeUtils.animate(delta, 0.0f, spec, frame)
        }
    }
}
