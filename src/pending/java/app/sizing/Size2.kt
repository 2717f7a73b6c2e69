/*
 * Pairs a width and a height Dimension with value equality; ZERO holds OriginalSize for both, and
 * the text form prints as Size.
 */
package app.sizing

class Size2(
    val width: Dimension,
    val height: Dimension,
) {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is Size2 -> false
        width != other.width -> false
        height != other.height -> false
        else -> true
    }

    override fun hashCode() = 31 * width.hashCode() + height.hashCode()

    override fun toString() = "Size(width=$width, height=$height)"

    companion object {
        val ZERO = Size2(OriginalSize, OriginalSize)
    }
}
