/*
 * Modifier element that carries an alignment line plus padding before and after it, and rejects
 * negative paddings when it is built. Compose calls create once to build an
 * AlignmentPaddingModifier node and update on later recompositions to copy new values into that
 * node. equals and hashCode compare the line and both paddings, so Compose can tell when an
 * element is unchanged.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

internal class AlignmentLinePadding(
    val alignmentLine: AlignmentLine,
    val before: Dp,
    val after: Dp,
    val inspectorInfo: InspectorInfo.() -> Unit,
) : ModifierNodeElement<AlignmentPaddingModifier>() {

    /**
     * Rejects any negative padding: before = (-4).dp throws, while 0.dp passes.
     */
    init {
        // NaN stands for an unspecified padding and is accepted.
        if (!((before.value >= 0f || before.value.isNaN()) and (after.value >= 0f || after.value.isNaN()))) {
            throwIllegalArgumentException("Padding from alignment line must be a non-negative number")
        }
    }

    /**
     * The node receives the raw dp values as floats rather than Dp objects.
     */
    override fun create(): AlignmentPaddingModifier {
        return AlignmentPaddingModifier(alignmentLine, before.value, after.value)
    }

    override fun InspectorInfo.inspectableProperties() {
        inspectorInfo()
    }

    /**
     * Mutates the existing node in place instead of creating a new one.
     */
    override fun update(node: AlignmentPaddingModifier) {
        node.alignment = alignmentLine
        node.before = before.value
        node.after = after.value
    }

    /**
     * Hashes the same three fields that equals compares, so equal elements hash alike.
     */
    override fun hashCode(): Int {
        var result = alignmentLine.hashCode()
        result = 31 * result + before.hashCode()
        result = 31 * result + after.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val otherElement = other as? AlignmentLinePadding ?: return false
        return alignmentLine == otherElement.alignmentLine &&
            before == otherElement.before &&
            after == otherElement.after
    }
}
