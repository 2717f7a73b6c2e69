/*
 * Wraps a SizeCalculator and reports zero for any measurement whose side mask shares no bit with
 * sides; otherwise it forwards the call to the delegate.
 */
package unnamed

class SidesFilteredInsets(
    private val delegate: SizeCalculator,
    private val sides: Int
) : SizeCalculator {
    /**
     * Ltr uses the start-side mask and every other direction uses the end-side mask. So if sides
     * lacks the widthStartSides bits, Ltr width is 0 while Rtl width may still be delegated.
     */
    override fun measureWidth(density: Density, layoutDirection: LayoutDirection) =
        if (layoutDirection == LayoutDirection.Ltr) {
            if ((InsetSides.widthStartSides and sides) == 0) 0 else delegate.measureWidth(density, layoutDirection)
        } else {
            if ((InsetSides.widthEndSides and sides) == 0) 0 else delegate.measureWidth(density, layoutDirection)
        }
    override fun measureMinWidth(density: Density) =
        if ((InsetSides.minWidthSides and sides) == 0) 0 else delegate.measureMinWidth(density)
    override fun measureMaxWidth(density: Density) =
        if ((InsetSides.maxWidthSides and sides) == 0) 0 else delegate.measureMaxWidth(density)
    override fun measureHeight(density: Density, layoutDirection: LayoutDirection) =
        if (layoutDirection == LayoutDirection.Ltr) {
            if ((InsetSides.heightStartSides and sides) == 0) 0 else delegate.measureHeight(density, layoutDirection)
        } else {
            if ((InsetSides.heightEndSides and sides) == 0) 0 else delegate.measureHeight(density, layoutDirection)
        }

    /**
     * Equality and the hash both use delegate and sides, so two wrappers of equal delegates with
     * the same sides are interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is SidesFilteredInsets &&
                delegate == other.delegate &&
                sides == other.sides)

    override fun hashCode(): Int = delegate.hashCode() * 31 + sides.hashCode()

    override fun toString(): String =
        "($delegate only ${InsetSides.describe(sides)})"
}
