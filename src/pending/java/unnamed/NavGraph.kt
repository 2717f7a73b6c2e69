/*
 * A navigation graph that is itself a NavRequest and keeps its child nodes in a NodeHolder, which
 * also tracks the start destination by id, route and resource name. Equality, hashing, iteration
 * and matching all read that holder's state. Deep-link lookups combine the holder graph's own
 * route match with the best match among its children and, optionally, among parent graphs, then
 * return the highest-ordered result.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet

open class NavGraph(navigator: Navigator<out NavRequest>) :
    NavRequest(navigator), Iterable<NavRequest> {

    private val nodeHolder = NodeHolder(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is NavGraph || !super.equals(other)) return false
        return nodeHolder.nodes.size() == other.nodeHolder.nodes.size() &&
                nodeHolder.startDestId == other.nodeHolder.startDestId &&
                NodeValueIterator(nodeHolder.nodes).asSequence()
                    .all { it == other.nodeHolder.nodes.get(it.impl.id) }
    }

    override fun hashCode(): Int {
        var hash = nodeHolder.startDestId
        val nodes = nodeHolder.nodes
        val size = nodes.size()
        for (index in 0 until size) {
            // Each entry's key and value hash are folded in. For example, start id 1 and one entry
            // with key 2 and value hash 3 gives (1*31+2)*31+3 = 1026.
            hash = (hash * 31 + nodes.keyAt(index)) * 31 + nodes.valueAt(index).hashCode()
        }
        return hash
    }

    override fun iterator(): MutableIterator<NavRequest> = NodeIterator(nodeHolder)

    override fun match(request: DeepLinkRequest): Match? {
        // Plain matching passes false and uses the holder's graph as the last visited node.
        // findMatch below passes true and takes the caller's node.
        return nodeHolder.findMatchInternal(super.match(request), request, false, nodeHolder.graph)
    }

    override fun inflate(context: Context, attrs: AttributeSet) {
        super.inflate(context, attrs)
        context.resources.obtainAttributes(attrs, NavGraphStyleable.attrs).apply {
            // Index 0 of the obtained attributes is the start destination resource id, which is 0
            // when unset.
            nodeHolder.setStartDestinationId(getResourceId(0, 0))
            nodeHolder.startDestIdName = NavRequest.Companion.getName(NavContext(context), nodeHolder.startDestId)
            recycle()
        }
    }

    override fun toString(): String = buildString {
        append(super.toString())
        val startDest = nodeHolder.startDestRoute
        // A non-blank start route is resolved first, and the start id is the fallback. The label
        // is then the found node in braces, else the raw route, else the resource name, else the
        // id in hex.
        val startNode = (if (startDest == null || startDest.isBlank()) null else nodeHolder.findNodeByRoute(startDest, true))
            ?: nodeHolder.findNode(nodeHolder.startDestId)
        append(" startDestination=")
        when {
            startNode != null -> {
                append("{")
                append(startNode.toString())
                append("}")
            }
            startDest != null -> append(startDest)
            nodeHolder.startDestIdName != null -> append(nodeHolder.startDestIdName)
            else -> append("0x" + Integer.toHexString(nodeHolder.startDestId))
        }
    }

    fun findMatch(request: DeepLinkRequest, lastVisited: NavRequest): Match? {
        return nodeHolder.findMatchInternal(super.match(request), request, true, lastVisited)
    }

    fun findDeepLinkMatch(uri: String, searchParents: Boolean, lastVisited: NavRequest): Match? {
        val graph = nodeHolder.graph
        val parentMatch = graph.impl.matchRoute(uri)

        val innerGraphMatch = graph.asSequence()
            .filter { it != lastVisited }
            .mapNotNull { node ->
                if (node is NavGraph) {
                    // Child graphs are searched without climbing to parents, and this graph is
                    // passed as their last visited node.
                    node.findDeepLinkMatch(uri, false, graph)
                } else {
                    node.impl.matchRoute(uri)
                }
            }
            .maxOrNull()

        val parent = graph.parent
        // The parent is searched only when allowed and when it is not the caller, which keeps the
        // upward and downward searches from looping.
        val graphTraversalMatch = if (parent != null && searchParents && parent != lastVisited) {
            parent.findDeepLinkMatch(uri, true, graph)
        } else null

        // Returns the greatest non-null match, or null when nothing matched.
        return listOfNotNull(parentMatch, innerGraphMatch, graphTraversalMatch).maxOrNull()
    }

    companion object
}
