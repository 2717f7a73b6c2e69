/*
 * Drives a fling toward an offset. animateTo runs spec.snap on motionContext and then reports zero
 * remaining distance. animateValue reduces that result to a leftover velocity. animateToInternal
 * chooses a decay or spring strategy for a given offset and velocity. Equality and hashing cover
 * all three constructor values.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlin.math.absoluteValue

/**
 * Fling behaviour that approaches an offset with either a decay or a spring strategy.
 */
class FloatAnimationState(
    val spec: AnimatableDrawable,
    val scope: BaseAnimation,
    val config: NativeOpenHelper
) : AnimationScope {

    /**
     * Every animateTo call switches to this fixed context, and it takes no part in equals or
     * hashCode.
     */
    val motionContext: MotionContext = MotionContexts.Default

    suspend fun animateTo(
        scrollScope: FlingScope,
        initialVelocity: Float,
        onRemainingDistanceUpdated: (Float) -> Unit
    ): FlingResult {
        val result = withContext(motionContext) {
            spec.snap(scrollScope, initialVelocity, onRemainingDistanceUpdated)
        }
        // This runs after snap returns, so the listener's last reported value is always 0.
        onRemainingDistanceUpdated.invoke(0f)
        return result
    }

    suspend fun animateValue(
        scrollScope: FlingScope,
        initialVelocity: Float,
        onRemainingDistanceUpdated: (Float) -> Unit
    ): Float {
        val (remainingOffset, state) = animateTo(scrollScope, initialVelocity, onRemainingDistanceUpdated)
        // For example, (0f, state with velocity 300f) gives 0f, while (12f, same state) gives
        // 300f.
        return if (remainingOffset != 0f) state.velocity else 0f
    }

    override fun equals(other: Any?): Boolean {
        return other is FloatAnimationState &&
            other.config == config &&
            other.scope == scope &&
            other.spec == spec
    }

    override fun hashCode(): Int {
        var result = config.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + spec.hashCode()
        return result
    }

    companion object {
        @JvmStatic
        suspend fun animateToInternal(
            state: FloatAnimationState,
            scrollScope: FlingScope,
            offset: Float,
            velocity: Float,
            onUpdateValue: OffsetUpdater
        ): FlingState {
            val scope = state.scope
            // If offset or velocity is exactly zero, no strategy runs. For example, offset 0f with
            // velocity 500f returns animationStateOf(0f, 500f) directly.
            return if (offset.absoluteValue != 0f && velocity.absoluteValue != 0f) {
                // Decay when the distance reached by the velocity covers the offset, else spring.
                val strategy: ApproachStrategy = if (velocityOf(scope, velocity).absoluteValue >= offset.absoluteValue
                ) {
                    DecayStrategy(scope)
                } else {
                    SpringStrategy(state.config)
                }
                strategy.animate(
                    scrollScope,
                    offset,
                    velocity,
                    onUpdateValue
                ).state
            } else {
                animationStateOf(offset, velocity)
            }
        }
    }
}
