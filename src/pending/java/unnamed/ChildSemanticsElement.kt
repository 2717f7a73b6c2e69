/*
 * Wraps a semantics lambda as a modifier element whose node is an AnnotatedStringBuilder; update
 * swaps the lambda into the existing node and then invalidates its semantics.
 */
package unnamed

/**
 * Modifier element that applies [properties] as child semantics.
 */
class ChildSemanticsElement(
    val properties: SemanticsReceiver.() -> Unit
) : NodeElement() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChildSemanticsElement) return false
        // Equality is lambda identity, so a recreated lambda with the same body still counts as a
        // change.
        return properties === other.properties
    }

    override fun hashCode() = properties.hashCode()

    override fun createNode() = AnnotatedStringBuilder(properties)
    override fun update(node: ModifierNode) {
        val semanticsNode = node as AnnotatedStringBuilder
        semanticsNode.properties = properties
        SemanticsUtils.invalidateSemantics(semanticsNode)
    }

    override fun inspect(ds: InspectionData) {
        ds.setName("childSemantics")
        ds.properties().put(properties, "properties")
    }
}
