/*
 * Describes an animated content size change as a modifier element. createNode builds a node from
 * the three settings, and updateNode writes the current settings onto an existing node instead of
 * making a new one. equals and hashCode let the framework compare elements, and inspectProperties
 * exposes the same three values to tooling under the name animateContentSize.
 */
package unnamed

/**
 * Modifier element that creates and updates an [AnimateContentSizeNode].
 *
 * @param animationSpec the animation used for the size change
 * @param alignment the alignment used while the size animates
 * @param finishedListener optional listener handed to the node
 */
internal class AnimateContentSizeModifier(
    val animationSpec: RequestFactory2<IntSize>,
    val alignment: ColorTokens2,
    val finishedListener: ((initialValue: IntSize, targetValue: IntSize) -> Unit)?,
) : NodeElement() {
    override fun createNode(): ModifierNode {
        return AnimateContentSizeNode(
            animationSpec,
            alignment,
            finishedListener,
        )
    }

    /**
     * The unchecked cast assumes the node came from createNode of this element type.
     */
    override fun updateNode(node: ModifierNode) {
        (node as AnimateContentSizeNode).run {
            this.animationSpec = this@AnimateContentSizeModifier.animationSpec
            this.finishedListener = this@AnimateContentSizeModifier.finishedListener
            this.alignment = this@AnimateContentSizeModifier.alignment
        }
    }

    override fun inspectProperties(inspectorInfo: InspectorInfo) {
        inspectorInfo.name = "animateContentSize"
        val properties = inspectorInfo.properties
        properties.put(animationSpec, "animationSpec")
        properties.put(alignment, "alignment")
        properties.put(finishedListener, "finishedListener")
    }

    override fun hashCode(): Int {
        var result = animationSpec.hashCode()
        result = 31 * result + alignment.hashCode()
        // A null listener adds 0 here, because hashCode on a nullable receiver returns 0 for null.
        result = 31 * result + finishedListener.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? AnimateContentSizeModifier ?: return false
        // The listener is compared by reference, so two separately created lambdas with identical
        // bodies make the elements unequal.
        return otherModifier.animationSpec == animationSpec &&
            otherModifier.finishedListener === finishedListener &&
            otherModifier.alignment == alignment
    }
}
