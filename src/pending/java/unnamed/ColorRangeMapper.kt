/*
 * Maps packed 2D points between two coordinate navigators and checks them against a vertical
 * layout. A point is first clamped to the range the target intersects with an active source, or
 * left unbounded when that range is unavailable. It is then converted from source to target when
 * both navigators are active. Finally it is located on the layout axis.
 */
package unnamed

internal class ColorRangeMapper(
    val bounds: VerticalLayout,
    var source: ChunkNavigator? = null,
    var target: ChunkNavigator? = null,
) {

    /**
     * With clampToBounds false the raw anchor is converted, so points outside the active range
     * reach the axis lookup as they are.
     */
    fun findIndex(anchor: Long, clampToBounds: Boolean): Int {
        val base = if (clampToBounds) clamp(anchor) else anchor
        val targetCoords = convertForward(base)
        return bounds.axis.indexOf(targetCoords)
    }

    /**
     * Finds the axis slot from the low-half value, then requires the high-half x to lie within
     * that slot's lower and upper bounds, both inclusive.
     */
    fun isInRange(value: Long): Boolean {
        val targetCoords =  convertForward(clamp(value))
        val target = Float.fromBits((targetCoords and 0xFFFFFFFF).toInt())
        val index = bounds.axis.locate(target)
        val x = Float.fromBits((targetCoords shr 32).toInt())
        return x >= bounds.lowerAt(index) && x <= bounds.upperAt(index)
    }

    // Points are packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits.
    fun clamp(origin: Long): Long {
        val activeRange = source?.takeIf { it.isActive }?.let { target?.intersect(it, true) }
            ?: FloatBounds.Unbounded

        val x = Float.fromBits((origin shr 32).toInt())
        val xB = when {
            x < activeRange.minX -> activeRange.minX
            x > activeRange.maxX -> activeRange.maxX
            else -> x
        }
        val y = Float.fromBits((origin and 0xFFFFFFFF).toInt())
        val yB = when {
            y < activeRange.minY -> activeRange.minY
            y > activeRange.maxY -> activeRange.maxY
            else -> y
        }

        // The y bits are masked to 32 bits so that sign extension from a negative float does not
        // overwrite the x half.
        return (xB.toRawBits().toLong() shl 32) or (yB.toRawBits().toLong() and 0xFFFFFFFF)
    }

    fun convertForward(packedPoint: Long): Long {
        val s = source?.takeIf { it.isActive } ?: return packedPoint
        val t = target?.takeIf { it.isActive } ?: return packedPoint
        return s.convert(t, packedPoint)
    }

    /**
     * This is the inverse direction of convertForward: target converts into source, with the same
     * pass-through rule.
     */
    fun convertBackward(packedPoint: Long): Long {
        val s = source?.takeIf { it.isActive } ?: return packedPoint
        val t = target?.takeIf { it.isActive } ?: return packedPoint
        return t.convert(s, packedPoint)
    }
}
