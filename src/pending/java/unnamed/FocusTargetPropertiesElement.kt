/*
 * A singleton modifier element that creates a stateless focus-target properties node and reports
 * only its inspector name.
 */
package unnamed

internal object FocusTargetPropertiesElement : LayoutModifierNode<FocusTargetPropertiesNode>() {
    override fun create() = FocusTargetPropertiesNode()
    override fun update(node: FocusTargetPropertiesNode) {}
    override fun InspectorInfo.inspectableProperties() {
        setName("FocusTargetProperties")
    }
    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = -659549572
}
