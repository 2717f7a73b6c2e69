package unnamed

/**
 * Hands this node and [block] to [DeferredLayoutSupport.perform].
 */
suspend fun DeferredLayoutNode.invoke(block: () -> DeferredContent) {
    // block is not run here; it is passed on unchanged.
    DeferredLayoutSupport.perform(this, block)
}
