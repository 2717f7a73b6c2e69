/*
 * Holds a horizontal scale and skew for text, compared and hashed only by those two floats, with
 * Identity as the unscaled, unskewed default.
 */
package unnamed

class TextGeometricTransform(
    val scaleX: Float = 1f,
    val skewX: Float = 0f,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextGeometricTransform) return false
        return scaleX == other.scaleX && skewX == other.skewX
    }

    /**
     * Combines the two float hashes as 31 times the scaleX hash plus the skewX hash, so equal
     * transforms hash alike.
     */
    override fun hashCode(): Int {
        var result = scaleX.hashCode()
        result = 31 * result + skewX.hashCode()
        return result
    }

    override fun toString(): String =
        "TextGeometricTransform(scaleX=$scaleX, skewX=$skewX)"

    companion object {
        val Identity: TextGeometricTransform = TextGeometricTransform(1f, 0f)
    }
}
