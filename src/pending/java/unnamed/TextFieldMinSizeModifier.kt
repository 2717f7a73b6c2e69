/*
 * Modifier element that creates a TextFieldMinSizeNode for a style; on update it resolves the
 * style against the node's density, passes the result and the font resolver to the node, sets the
 * minimum size and re-measures.
 */
package unnamed

private class TextFieldMinSizeModifier(
    private val style: ComponentState,
) : ModifierElement<TextFieldMinSizeNode>() {

    override fun create() = TextFieldMinSizeNode(style)

    override fun update(node: TextFieldMinSizeNode) {
        val labelSize = style.resolve(node.requireLayoutNode().density)
        node.updateStyle(
            labelSize,
            node.currentValueOf(TimeDefaults.fontFamilyResolver) as FontFamilyResolver
        )
        // The node's minSizeState must already be set before update runs; otherwise checkNotNull
        // throws an IllegalStateException.
        val minSizeState = checkNotNull(node.minSizeState) { "Min size state is not set." }
        minSizeState.update(minSize = labelSize)
        LayoutInvalidator.invalidateMeasurement(node)
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "textFieldMinSize"
        properties["style"] = style
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldMinSizeModifier) return false
        return style == other.style
    }

    override fun hashCode(): Int = style.hashCode()
}
