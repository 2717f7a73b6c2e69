/*
 * Exposes the values of a SizeCalculator as padding, converting each side to dp with the stored
 * density. Left and right pass the layout direction to measureWidth and measureHeight, while top
 * and bottom use measureMinWidth and measureMaxWidth.
 */
package unnamed

class InsetsPaddingValues(
    val insets: SizeCalculator,
    val density: Density,
) : PaddingValues {

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Float =
        with(density) { insets.measureWidth(density, layoutDirection).toDp() }

    override fun calculateTopPadding(): Float = with(density) { insets.measureMinWidth(density).toDp() }

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Float =
        with(density) { insets.measureHeight(density, layoutDirection).toDp() }

    override fun calculateBottomPadding(): Float = with(density) { insets.measureMaxWidth(density).toDp() }

    /**
     * Equality and the hash depend on both the insets and the density, so the same insets under a
     * different density form a distinct value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is InsetsPaddingValues) {
            return false
        }

        return insets == other.insets && density == other.density
    }

    override fun hashCode(): Int {
        var result = insets.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "InsetsPaddingValues(insets=$insets, density=$density)"
    }
}
