/*
 * Invokes its callback with the given owner, then passes the call up to the nearest ancestor
 * returned by findNearestAncestor, recursing until none is found.
 */
package unnamed

internal class ChainedCallbackNode(
    private val onChange: (ChunkNavigator) -> Unit
) : ModifierNode(), StateHolderInterface {

    override val key: Companion = Companion

    fun notifyAncestors(owner: ChunkNavigator) {
        onChange(owner)

        val parentNode = findNearestAncestor(this) as ChainedCallbackNode?
        parentNode?.notifyAncestors(owner)
    }

    companion object
}
