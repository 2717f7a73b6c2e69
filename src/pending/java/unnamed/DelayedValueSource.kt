package unnamed

import kotlinx.coroutines.withContext

/**
 * An [AnimationSource] that runs its animation block in the [dispatcher] context.
 */
class DelayedValueSource(
    var scope: AnimationScope,
    val dispatcher: AnimationContext = FlowUtils.stopAction,
) : AnimationSource {
    /**
     * The animation block runs on dispatcher, and the call suspends until it finishes there.
     */
    override suspend fun animate(
        target: AnimationTarget,
        context: Float,
    ) = withContext(dispatcher) {
        animateBlock(context, this@DelayedValueSource, target)
    }
}
