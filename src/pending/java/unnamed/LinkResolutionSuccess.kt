/*
 * Holds a successful link resolution: the node, its content, whether links were looked up and a
 * reference link handler. toString labels it Success.
 */
package unnamed

data class LinkResolutionSuccess(
    val node: TextStyle3,
    val content: String,
    val linksLookedUp: Boolean,
    override val referenceLinkHandler: ReferenceLinkHandler = DefaultReferenceLinkHandler()
) : ReferenceLinkHandlerProvider {

    override fun toString(): String {
        return "Success(node=$node, content=$content, linksLookedUp=$linksLookedUp, referenceLinkHandler=$referenceLinkHandler)"
    }
}
