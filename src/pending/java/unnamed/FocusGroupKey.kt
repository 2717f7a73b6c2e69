package unnamed

/**
 * Stateless singleton element that creates a [FocusGroupNode].
 */
internal object FocusGroupKey : NodeElement<FocusGroupNode>() {

    override fun create(): FocusGroupNode = FocusGroupNode()

    // Nothing to copy: the element carries no state.
    override fun update(node: FocusGroupNode) {}

    override fun inspect(inspector: PropertyInspector) {
        inspector.setName("FocusGroupProperties")
    }

    /**
     * Identity equality suffices because there is only one instance. The fixed hash code below
     * stays consistent with it.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = -1929324230
}
