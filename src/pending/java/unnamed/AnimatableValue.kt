package unnamed

/**
 * A value that can be animated towards a target, snapped to a value or stopped.
 * Every change runs under [mutex], so only one operation drives the value at a time.
 * The [label] is accepted but not kept.
 */
class AnimatableValue(
    initialValue: Any?,
    val typeConverter: VectorConverter,
    val visibilityThreshold: Any? = null,
    label: String = "Animatable"
) {
    /**
     * Same as the primary constructor with the default label.
     */
    @LegacyApi
    constructor(initialValue: Any?, typeConverter: VectorConverter, visibilityThreshold: Any? = null) :
        this(initialValue, typeConverter, visibilityThreshold, "Animatable")

    /**
     * Holds the value and velocity. The velocity vector's type picks the default bounds below.
     */
    val internalState = AnimationStateHolder(typeConverter, initialValue)
    val isRunning = newMutableState(false)
    val targetValueState = newMutableState(initialValue)
    val mutex = AnimationMutex()
    val defaultSpringSpec = SpringSpecConfig(visibilityThreshold = visibilityThreshold)

    // Unbounded limits matching the dimension of the velocity vector
    val defaultLowerBound: AnimVector = when (internalState.velocityVector) {
        is Vector1D -> VectorBounds.lower1D
        is Vector2D -> VectorBounds.lower2D
        is Vector3D -> VectorBounds.lower3D
        else -> VectorBounds.lower4D
    }
    val defaultUpperBound: AnimVector = when (internalState.velocityVector) {
        is Vector1D -> VectorBounds.upper1D
        is Vector2D -> VectorBounds.upper2D
        is Vector3D -> VectorBounds.upper3D
        else -> VectorBounds.upper4D
    }
    /**
     * Bounds start equal to the defaults, so clampToBounds skips clamping while they stay that
     * way.
     */
    val lowerBoundVector: AnimVector = defaultLowerBound
    val upperBoundVector: AnimVector = defaultUpperBound

    /**
     * The current value of the animation.
     */
    val value: Any?
        get() = internalState.valueState.value

    suspend fun animateTo(
        targetValue: Any?,
        animationSpec: AnimationConfig = defaultSpringSpec,
        onFrame: ((Any?) -> Unit)? = null
    ): Any? {
        // Starts from the current velocity, so a new target set mid-motion continues that motion
        // instead of starting from rest.
        val initialVelocity = (typeConverter as VectorConverterImpl).convertFromVector.invoke(internalState.velocityVector)
        // The start value and frame time are read before the mutex is taken.
        val animation = createTargetAnimation(animationSpec, typeConverter, value, targetValue, initialVelocity)
        // Long.MIN_VALUE here means no frame has been recorded since the last endAnimation.
        val startTime = internalState.lastFrameTime
        return AnimationMutex.runExclusive(
            mutex,
            AnimateToTask(this, initialVelocity, animation, startTime, onFrame)
        )
    }

    suspend fun snapTo(targetValue: Any?) {
        AnimationMutex.runExclusive(mutex, SnapToTask(this, targetValue))
    }

    suspend fun stop() {
        AnimationMutex.runExclusive(mutex, StopTask(this))
    }

    companion object {
        /**
         * Clamps [value] into the bound vectors; returns it unchanged when no bounds are set
         * or nothing had to be clamped.
         */
        @JvmStatic
        fun clampToBounds(animatable: AnimatableValue, value: Any?): Any? {
            val lower = animatable.lowerBoundVector
            val upper = animatable.upperBoundVector
            if (lower != animatable.defaultLowerBound || upper != animatable.defaultUpperBound) {
                val converter = animatable.typeConverter as VectorConverterImpl
                // The converted vector is changed in place by set() below.
                val vector = converter.convertToVector.invoke(value) as AnimVector
                val size = vector.size()
                var isClamped = false
                for (i in 0 until size) {
                    // Example with bounds [0, 1]: 1.5 becomes 1.0, -0.2 becomes 0.0, and 0.4
                    // stays.
                    if (vector.get(i) < lower.get(i) || vector.get(i) > upper.get(i)) {
                        vector.set(vector.get(i).coerceIn(lower.get(i), upper.get(i)), i)
                        isClamped = true
                    }
                }
                // Converting back only when something changed returns the caller's own object when
                // all components were in range.
                if (isClamped) {
                    return converter.convertFromVector.invoke(vector)
                }
            }
            return value
        }

        /**
         * Resets the velocity and frame time and marks the animation as not running.
         */
        @JvmStatic
        fun endAnimation(animatable: AnimatableValue) {
            val state = animatable.internalState
            state.velocityVector.reset()
            // Long.MIN_VALUE marks that no frame time is recorded. The next animateTo passes it as
            // its start time.
            state.lastFrameTime = Long.MIN_VALUE
            animatable.isRunning.value = false
        }
    }
}
