/*
 * Wraps a BringRequester as a node element: create builds a BringIntoViewNode for it and update
 * hands the current requester to an existing node.
 */
package unnamed

private class BringIntoViewRequesterNode(val requester: BringRequester) :
    NodeElement<BringIntoViewNode>() {

    override fun create(): BringIntoViewNode = BringIntoViewNode(requester)

    override fun update(node: BringIntoViewNode) {
        node.updateRequester(requester)
    }

    override fun inspectProperties(ds: InspectorInfo) {
        ds.name = "bringIntoViewRequester"
        ds.properties.set("bringIntoViewRequester", requester)
    }

    /**
     * Equality and hash both depend only on the requester, so they stay consistent.
     */
    override fun hashCode(): Int = requester.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BringIntoViewRequesterNode) return false

        return requester == other.requester
    }
}
