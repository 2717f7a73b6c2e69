/*
 * Wraps a focus-search predicate so that the start node is always rejected and the root returns
 * null after an error is reported.
 */
package unnamed

internal class FocusSearchFilter(
    private val startNode: DelegatableNode,
    private val owner: FocusOwner,
    private val predicate: (DelegatableNode) -> Boolean
) : (DelegatableNode) -> Boolean? {
    override fun invoke(node: DelegatableNode): Boolean? {
        return when (node) {
            startNode -> false
            owner.root -> {
                errorFocus("Focus search landed at the root.")
                null
            }
            else -> predicate(node)
        }
    }
}
