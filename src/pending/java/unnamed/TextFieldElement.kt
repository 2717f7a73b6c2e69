/*
 * Modifier element that creates a TextFieldNode from its six properties and, on update, pushes
 * them into the node and its text layout state. Equality and hashing cover all six properties, but
 * the layout callback is compared by reference.
 */
package unnamed

class TextFieldElement(
    val textLayoutState: TransformedText2,
    val textFieldState: TextFieldState,
    val textStyle: FontFamily,
    val singleLine: Boolean,
    val onTextLayout: (Density.(Function0<VerticalLayout?>) -> Unit)?,
    val keyboardOptions: KeyboardOptions,
) : ModifierElement<TextFieldNode>() {
    override fun create() =
        TextFieldNode(
            textLayoutState,
            textFieldState,
            textStyle,
            singleLine,
            onTextLayout,
            keyboardOptions,
        )

    override fun hashCode(): Int {
        var result = singleLine.hashCode()
        result = 31 * result + textLayoutState.hashCode()
        result = 31 * result + textFieldState.hashCode()
        result = 31 * result + textStyle.hashCode()
        result = 31 * result + onTextLayout.hashCode()
        result = 31 * result + keyboardOptions.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldElement) return false

        if (singleLine != other.singleLine) return false
        if (textLayoutState != other.textLayoutState) return false
        if (textFieldState != other.textFieldState) return false
        if (textStyle != other.textStyle) return false
        // Compares the callback by reference, so a new lambda instance makes two elements unequal
        // even if it does the same thing.
        if (onTextLayout !== other.onTextLayout) return false
        if (keyboardOptions != other.keyboardOptions) return false

        return true
    }

    override fun update(node: TextFieldNode) {
        // Keeps the previous state before it is overwritten, because the comparison at the end
        // needs it.
        val oldTransformedText = node.textLayoutState
        val newTransformedText = textLayoutState
        node.textLayoutState = newTransformedText
        newTransformedText.onTextLayout = onTextLayout
        node.singleLine = singleLine
        // softWrap is always the inverse of singleLine, so a single-line field never wraps.
        newTransformedText.updateFrom(
            textFieldState = textFieldState,
            textStyle = textStyle,
            singleLine = singleLine,
            softWrap = !singleLine,
            keyboardOptions = keyboardOptions,
        )
        // The node's delegate is repointed at the new state only when the old and new layout
        // states differ by equals. Passing an equal state skips this.
        if (oldTransformedText != newTransformedText) {
            node.delegate.updateState(newTransformedText.state)
        }
    }

    override fun InspectorInfo.inspectableProperties() {
    }
}
