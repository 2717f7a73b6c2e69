package unnamed

/**
 * Base for float interpolations backed by an [interpolator] function.
 */
sealed class FloatInterpolator(
    val interpolator: (Placeable.LayoutScope, Float) -> Float
) {

    /**
     * Computes an interpolated value for [fraction] from [start] and [end].
     */
    abstract fun interpolate(fraction: Float, start: ChunkNavigator, end: ChunkNavigator): Float
}
