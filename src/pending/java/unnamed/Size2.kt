package unnamed

/**
 * Size given by a width and a height dimension.
 */
data class Size2(
    val width: Dimension,
    val height: Dimension,
) {

    /**
     * Replaces the data-class output only to print the name Size.
     */
    override fun toString(): String =
        "Size(width=$width, height=$height)"

    companion object {
        val ZERO: Size2 = Size2(
            width = ZeroDimension,
            height = ZeroDimension
        )
    }
}
