/*
 * Wraps an integer rendering intent code with equality and hashing by value; toString names the
 * four known codes and gives Unknown for any other value.
 */
package unnamed

class RenderingIntent private constructor(
    val value: Int,
) {
    override fun equals(other: Any?): Boolean = if (other is RenderingIntent) value == other.value else false
    override fun hashCode() = value.hashCode()

    override fun toString() = when (value) {
        PERCEPTUAL -> "Perceptual"
        RELATIVE -> "Relative"
        SATURATION -> "Saturation"
        ABSOLUTE -> "Absolute"
        else -> "Unknown"
    }

    companion object {
        const val PERCEPTUAL = 0
        const val RELATIVE = 1
        const val SATURATION = 2
        const val ABSOLUTE = 3
    }
}
