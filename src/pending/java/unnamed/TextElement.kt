/*
 * Modifier element holding the settings for laying out selectable static text: create builds a
 * SelectableStaticTextModifier from all of them, and update pushes them into an existing node's
 * text delegate. Update works out separately whether color or style appearance, the text, the
 * layout parameters or the callbacks changed, and passes those flags to applyChanges. It then
 * invalidates the node. Equality and hashing cover all thirteen settings, with the two callbacks
 * compared by identity.
 */
package unnamed

import kotlin.Unit

class TextElement(private val text: AnnotatedText, private val style: FontFamily, private val fontFamilyResolver: FontFamilyResolver, private val onTextLayout: ((TextLayoutResult) -> Unit)? = null, private val overflow: Int = OverflowMode.DEFAULT, private val softWrap: Boolean = true, private val maxLines: Int = Int.MAX_VALUE, private val minLines: Int = 1, private val placeholders: List<AnnotatedText.AnnotatedSpan>? = null, private val onPlaceholderLayout: ((List<Rect>) -> Unit)? = null, private val selectionController: SelectionController? = null, private val color: TextSelectionHandle? = null, private val autoSize: TextOverflowHandler? = null) : LayoutModifierNode() {
    public override fun create(): ModifierNode {
        return SelectableStaticTextModifier(text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders, onPlaceholderLayout, selectionController, color, autoSize)
    }

    public override fun update(node: ModifierNode) {
        val update = node as SelectableStaticTextModifier
        val delegate = update.textDelegate
        val labelColor = delegate.color
        delegate.color = color
        var relayoutNeeded = false
        // The old color is saved before being overwritten. Relayout is flagged when the color
        // changed or when a different style instance has a non-equivalent appearance, and this
        // check reads delegate.style before updateLayoutParameters is given the new style.
        if (labelColor != color || (if (this.style !== delegate.style) !this.style.appearance.isEquivalentTo(delegate.style.appearance) else false)) {
            relayoutNeeded = true
        }
        val textChanged = delegate.updateText(this.text)
        val needsStyleResolution = update.textDelegate.updateLayoutParameters(this.style, this.placeholders, this.minLines, this.maxLines, this.softWrap, this.fontFamilyResolver, this.overflow, this.autoSize)
        // updateCallbacks also receives the node's current onTextLayout, and its result is the
        // fourth flag passed to applyChanges.
        delegate.applyChanges(relayoutNeeded, textChanged, needsStyleResolution, delegate.updateCallbacks(this.onTextLayout, this.onPlaceholderLayout, this.selectionController, update.onTextLayout))
        // The node's selection controller is replaced directly, and the node is invalidated only
        // after all fields are set.
        update.selectionController = this.selectionController
        Invalidator.invalidate(update)
    }

    public override fun InspectorInfo.inspectableProperties() {
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextElement) return false
        if (color != other.color) return false
        if (text != other.text) return false
        if (style != other.style) return false
        if (placeholders != other.placeholders) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        if (autoSize != other.autoSize) return false
        // Lambdas are compared by reference, so a freshly created lambda with identical behaviour
        // makes two elements unequal.
        if (onTextLayout !== other.onTextLayout) return false
        if (overflow != other.overflow) return false
        if (softWrap != other.softWrap) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false
        if (onPlaceholderLayout !== other.onPlaceholderLayout) return false
        if (selectionController != other.selectionController) return false
        return true
    }

    public override fun hashCode(): Int {
        // Folds every setting into the result with multiplier 31, with nulls counting as 0; for
        // example, text hash 1 and style hash 2 give 1*31+2 = 33 before the next field.
        var result = text.hashCode()
        result = result * 31 + style.hashCode()
        result = result * 31 + fontFamilyResolver.hashCode()
        result = result * 31 + if (onTextLayout != null) onTextLayout.hashCode() else 0
        result = result * 31 + overflow.hashCode()
        result = result * 31 + softWrap.hashCode()
        result = result * 31 + maxLines.hashCode()
        result = result * 31 + minLines.hashCode()
        result = result * 31 + if (placeholders != null) placeholders.hashCode() else 0
        result = result * 31 + if (onPlaceholderLayout != null) onPlaceholderLayout.hashCode() else 0
        result = result * 31 + if (selectionController != null) selectionController.hashCode() else 0
        result = result * 31 + if (autoSize != null) autoSize.hashCode() else 0
        result = result * 31 + if (color != null) color.hashCode() else 0
        return result
    }
}
