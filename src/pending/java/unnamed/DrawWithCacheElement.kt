/*
 * A modifier element that creates a node holding a fresh CacheDrawScope and the given
 * cache-building lambda. On update it swaps in the current lambda and invalidates the node's draw
 * cache so the cache is rebuilt. Equality uses lambda identity, so a new lambda instance counts as
 * a change.
 */
package unnamed

internal class DrawWithCacheElement(
    val onBuildDrawCache: CacheDrawScope.() -> DrawResult,
) : ModifierNodeElement<DrawWithCacheModifierNode>() {
    override fun create(): DrawWithCacheModifierNode =
        DrawWithCacheModifierNode(CacheDrawScope(), onBuildDrawCache)

    override fun update(node: DrawWithCacheModifierNode) {
        node.onBuildDrawCache = onBuildDrawCache
        node.invalidateDrawCache()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "drawWithCache"
        properties["onBuildDrawCache"] = onBuildDrawCache
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawWithCacheElement) return false
        return onBuildDrawCache === other.onBuildDrawCache
    }

    override fun hashCode(): Int {
        return onBuildDrawCache.hashCode()
    }
}
