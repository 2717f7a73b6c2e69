/*
 * Describes min and max size bounds as a layout modifier element. create builds a
 * SizeConstraintModifier node from the four bounds and the enforceIncoming flag, and update copies
 * the same values onto an existing node. equals and hashCode cover the bounds and the flag but not
 * inspectorInfo, so two elements that differ only in inspector output count as equal.
 */
package unnamed

private class SizeElement(
    private val minWidth: Float = ColorSchemeKeys.UNSPECIFIED,
    private val minHeight: Float = ColorSchemeKeys.UNSPECIFIED,
    private val maxWidth: Float = ColorSchemeKeys.UNSPECIFIED,
    private val maxHeight: Float = ColorSchemeKeys.UNSPECIFIED,
    private val enforceIncoming: Boolean,
    val inspectorInfo: (InspectorInfo) -> Unit
) : LayoutModifierNode() {
    override fun create(): SizeConstraintModifier =
        SizeConstraintModifier(
            minWidth = minWidth,
            minHeight = minHeight,
            maxWidth = maxWidth,
            maxHeight = maxHeight,
            inverted = enforceIncoming
        )

    override fun update(node: SizeConstraintModifier) {
        node.minWidth = minWidth
        node.minHeight = minHeight
        node.maxWidth = maxWidth
        node.maxHeight = maxHeight
        // enforceIncoming becomes the node's inverted field in both create and update, so those
        // two methods must change together.
        node.inverted = enforceIncoming
    }

    override fun InspectorInfo.inspectableProperties() {
        // Forwards to the supplied lambda, which lets inspector tooling show properties the caller
        // defines.
        inspectorInfo(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeElement) return false

        // The bounds compare through ColorSchemeKeys.areEqual, while the flag compares directly.
        if (!ColorSchemeKeys.areEqual(minWidth, other.minWidth)) return false
        if (!ColorSchemeKeys.areEqual(minHeight, other.minHeight)) return false
        if (!ColorSchemeKeys.areEqual(maxWidth, other.maxWidth)) return false
        if (!ColorSchemeKeys.areEqual(maxHeight, other.maxHeight)) return false
        if (enforceIncoming != other.enforceIncoming) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same five fields that equals checks, using the usual multiplier of 31.
        var result = minWidth.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + maxHeight.hashCode()
        result = 31 * result + enforceIncoming.hashCode()
        return result
    }
}
