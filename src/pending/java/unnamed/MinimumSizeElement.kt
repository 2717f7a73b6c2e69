/*
 * Compose modifier element that creates a MinimumSizeNode with the given minimum width and height.
 * On recomposition it copies new values into the existing node instead of building another.
 * Equality and hashing cover both dimensions, and Compose uses them to skip update when an element
 * is unchanged.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

private class MinimumSizeElement(
    private val minWidth: Dp = Dp.Unspecified,
    private val minHeight: Dp = Dp.Unspecified
): ModifierNodeElement<MinimumSizeNode>() {
    override fun create(): MinimumSizeNode = MinimumSizeNode(minWidth, minHeight)
    override fun update(node: MinimumSizeNode) {
        node.minWidth = minWidth
        node.minHeight = minHeight
    }

    /**
     * Shown in the layout inspector under the name defaultMinSize with both limits.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "defaultMinSize"
        properties["minWidth"] = minWidth
        properties["minHeight"] = minHeight
    }

    override fun equals(other: Any?): Boolean {
        if (other !is MinimumSizeElement) return false
        return minWidth == other.minWidth && minHeight == other.minHeight
    }

    override fun hashCode(): Int {
        var result = minWidth.hashCode()
        result = 31 * result + minHeight.hashCode()
        return result
    }
}
