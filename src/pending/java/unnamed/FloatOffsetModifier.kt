package unnamed

/**
 * Maps [origin] to the x position, in [ChunkNavigator] coordinates of the target, of the point
 * that lies at [origin] horizontally and halfway down the current chunk.
 */
class FloatOffsetModifier private constructor(
    offsetSelector: ((SelectionOffset.Companion, Float) -> Float)?
) : FloatInterpolator(offsetSelector) {
    constructor() : this(null)

    /**
     * Example: a size whose low 32 bits hold 100 gives halfHeight 50f, so the offset (origin, 50f)
     * is mapped.
     */
    override fun interpolate(
        origin: Float,
        currentChunk: ChunkNavigator,
        targetChunk: ChunkNavigator
    ): Float {
        // The packed size keeps the height in its low 32 bits.
        val halfHeight: Float = (currentChunk.size() and 0xffffffffL).toInt() / 2.0f
        // Packed offset: x in the high 32 bits, y in the low 32 bits.
        val midway = (halfHeight.toRawBits().toLong() and 0xffffffffL) or (origin.toRawBits().toLong() shl 32)
        val coord = targetChunk.positionFrom(currentChunk, midway)
        // Only the x of the mapped offset is returned, read from its high 32 bits.
        return Float.fromBits((coord shr 32).toInt())
    }

    companion object
}
