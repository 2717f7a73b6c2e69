/*
 * Describes a background modifier by color or brush, alpha and shape. create builds a
 * BackgroundNode once, and later update pushes new values into that same node. equals and hashCode
 * cover the same four values and leave out the inspector lambda, which only feeds
 * inspectableProperties; ModifierNodeElement relies on equals to decide whether update needs to
 * run.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.platform.InspectorInfo

internal class BackgroundElement(
    val color: Color = Color.Unspecified,
    val brush: Brush? = null,
    val alpha: Float,
    val shape: Shape,
    val inspectorInfo: InspectorInfo.() -> Unit
) : ModifierNodeElement<BackgroundNode>() {
    override fun create(): BackgroundNode =
        BackgroundNode(
            color,
            brush,
            alpha,
            shape,
        )

    override fun update(node: BackgroundNode) {
        node.color = color
        node.brush = brush
        node.alpha = alpha
        // The outline is rebuilt only when the shape changes. Draw is invalidated on every update
        // because color, brush and alpha are assigned without any comparison.
        if (node.shape != shape) {
            node.shape = shape
            node.invalidateOutline()
        }
        node.invalidateDraw()
    }

    override fun InspectorInfo.inspectableProperties() {
        inspectorInfo()
    }

    // The inspector info is not part of equality
    override fun equals(other: Any?): Boolean {
        val otherElement = other as? BackgroundElement ?: return false
        return color == otherElement.color &&
            brush == otherElement.brush &&
            alpha == otherElement.alpha &&
            shape == otherElement.shape
    }

    /**
     * The fields are combined with a multiplier of 31, and a null brush counts as 0, so elements
     * that equals treats as equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + (brush?.hashCode() ?: 0)
        result = 31 * result + alpha.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }
}
