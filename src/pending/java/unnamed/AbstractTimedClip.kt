/*
 * A tree node that links pointer enter and exit events to an owner. Entering a matching pointer
 * sets pendingUpdate. After that, reevaluateOwner walks ancestors and applies the owner of a node
 * that is both active and pending, or this node's own owner. Exit, detach and reset all go through
 * tryDeactivate. That method clears pendingUpdate and gives control to a still-pending ancestor,
 * or applies null when none is left. setActive and onActivated search descendants so that only one
 * node ends up applying an owner.
 */
package unnamed

abstract class AbstractTimedClip(
    owner: ClipOwner?,
    active: Boolean = false,
    timeBounds: BoundsInsets? = null
) : NodeBase(), TraversableNode, ConfigurableTarget, Listener2 {

    @JvmField
    var owner: ClipOwner? = owner
    @JvmField
    var timeBounds: BoundsInsets? = timeBounds
    @JvmField
    var active: Boolean = active
    @JvmField
    var pendingUpdate: Boolean = false

    // Detach
    override fun onDetached() {
        tryDeactivate()
    }

    // Reset
    override fun onReset() {
        tryDeactivate()
    }

    // Pointer event
    override fun onPointerEvent(pointerEvent: PointerEventData, pass: PointerPass, bounds: Long) {
        // Only the Main pass is handled. An event is ignored unless at least one change type
        // passes matchesTrigger.
        if (pass == PointerPass.Main) {
            val changes = pointerEvent.changes
            val shouldActive = changes.any { matchesTrigger((it as PointerChange).type) }
            if (!shouldActive) return
            if (pointerEvent.kind == PointerEventKind.Enter) {
                // pendingUpdate must be set before onActivated, because reevaluateOwner only picks
                // nodes that are both active and pending.
                pendingUpdate = true
                onActivated()
            } else if (pointerEvent.kind == PointerEventKind.Exit) {
                tryDeactivate()
            }
        }
    }
    // Measure offset
    override fun measureOffset(): Long {
        // Returns PackedBounds.None when no bounds are set. Otherwise each inset is rounded to
        // pixels with the layout node's density before packing.
        val timeBounds = timeBounds ?: return PackedBounds.None
        val density = requireLayoutNode(this).density
        val left = density.roundToPx(timeBounds.left)
        val top = density.roundToPx(timeBounds.top)
        val right = density.roundToPx(timeBounds.right)
        val bottom = density.roundToPx(timeBounds.bottom)
        return PackedBounds.pack(timeBounds.isRelative, left, top, right, bottom)
    }

    abstract fun matchesTrigger(trigger: Int): Boolean

    fun setActive(value: Boolean) {
        if (active != value) {
            active = value
            if (active) {
                if (pendingUpdate) {
                    reevaluateOwner()
                }
            } else if (pendingUpdate) {
                if (active) {
                    reevaluateOwner()
                } else {
                    // When the node is switched off, a pending descendant takes over reevaluation.
                    // The last one the traversal reaches wins, and this node is used if there is
                    // none.
                    var descendant: AbstractTimedClip? = null
                    traverseDescendants(this) { node: AbstractTimedClip ->
                        if (node.pendingUpdate) {
                            descendant = node
                        }
                        true
                    }
                    val topMost = descendant
                    (topMost ?: this).reevaluateOwner()
                }
            }
        }
    }

    abstract fun applyOwner(owner: ClipOwner?)

    fun tryDeactivate() {
        if (pendingUpdate) {
            // Clearing the flag before the ancestor search means this node itself can never be
            // picked as the pending node.
            pendingUpdate = false
            if (isAttached) {
                var ancestor: AbstractTimedClip? = null
                traverseAncestors(this) { node: AbstractTimedClip ->
                    if (node.pendingUpdate) {
                        ancestor = node
                    }
                    true
                }
                val topMost = ancestor
                // Applying null removes the owner once no pending ancestor remains.
                if (topMost != null) {
                    topMost.reevaluateOwner()
                } else {
                    applyOwner(null)
                }
            }
        }
    }

    fun onActivated() {
        var shouldEvaluate = true
        if (!active) {
            // Returning false stops descending below an active node. The shouldEvaluate flag makes
            // sure only the first active descendant reevaluates.
            traverseDescendants(this) { node: AbstractTimedClip ->
                if (node.active) {
                    if (shouldEvaluate) {
                        node.reevaluateOwner()
                        shouldEvaluate = false
                    }
                    return@traverseDescendants false
                }
                true
            }
        }
        // Reached when this node is active, or when no active descendant was found.
        if (shouldEvaluate) {
            reevaluateOwner()
        }
    }

    fun reevaluateOwner() {
        // Find the top-most active node
        var layerNode: AbstractTimedClip? = null
        traverseAncestors(this) { node: AbstractTimedClip ->
            if (node.active && node.pendingUpdate) {
                layerNode = node
            }
            true
        }
        // Falls back to this node's owner when no active pending ancestor was found, or when that
        // ancestor's owner is null.
        applyOwner(layerNode?.owner ?: owner)
    }


}
