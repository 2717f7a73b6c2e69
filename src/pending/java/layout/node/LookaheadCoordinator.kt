/*
 * Coordinates a layout node during lookahead. The intrinsics ask the node's intrinsicsPolicy
 * marker for its measure policy and run it against the marker node's measure coordinator and
 * scope. measure runs the node's own measurePolicy with this coordinator, and alignment lines come
 * from a forced remeasure of the node's lookaheadPassDelegate. That delegate must exist because
 * every use dereferences it with !!, and placement after lookahead is handed to it as well.
 */
package layout.node

import layout.measure.AlignmentLine
import layout.measure.Placeable

internal class LookaheadCoordinator(wrapped: NodeCoordinator) : LayoutCoordinator(wrapped) {
    override fun minIntrinsicWidth(height: Int): Int {
        val marker = wrapped.layoutNode.intrinsicsPolicy()
        val policy = marker.measurePolicy()
        val node = marker.layoutNode as LayoutNode
        return policy.minIntrinsicWidth(
            node.measureCoordinator.wrapped as NodeCoordinator,
            node.measureScope,
            height
        )
    }

    override fun minIntrinsicHeight(width: Int): Int {
        val marker = wrapped.layoutNode.intrinsicsPolicy()
        val policy = marker.measurePolicy()
        val node = marker.layoutNode as LayoutNode
        return policy.minIntrinsicHeight(
            node.measureCoordinator.wrapped as NodeCoordinator,
            node.measureScope,
            width
        )
    }

    override fun maxIntrinsicWidth(height: Int): Int {
        val marker = wrapped.layoutNode.intrinsicsPolicy()
        val policy = marker.measurePolicy()
        val node = marker.layoutNode as LayoutNode
        return policy.maxIntrinsicWidth(
            node.measureCoordinator.wrapped as NodeCoordinator,
            node.measureScope,
            height
        )
    }

    override fun maxIntrinsicHeight(width: Int): Int {
        val marker = wrapped.layoutNode.intrinsicsPolicy()
        val policy = marker.measurePolicy()
        val node = marker.layoutNode as LayoutNode
        return policy.maxIntrinsicHeight(
            node.measureCoordinator.wrapped as NodeCoordinator,
            node.measureScope,
            width
        )
    }

    override fun measure(constraints: Long): Placeable {
        measurementConstraints = constraints
        // Every child's lookahead usage is reset to NotUsed before the policy measures, so usage
        // from an earlier pass does not carry over; a child without a lookahead delegate throws.
        wrapped.layoutNode.childrenVector().forEach { it.layoutDelegate.lookaheadPassDelegate!!.state = UsageByParent.NotUsed }
        with(wrapped.layoutNode) { setMeasuredSize(measurePolicy.measure(this@LookaheadCoordinator, measureScope, constraints)) }
        return this
    }

    override fun calculateAlignmentLine(line: AlignmentLine): Int {
        val delegate = wrapped.layoutNode.layoutDelegate.lookaheadPassDelegate!!
        val measurePending = delegate.measurePending
        val pending = delegate.pending
        // In lookahead measuring mode, the node is marked as measured in lookahead and, if a
        // measure is pending, also flagged for pending lookahead and placement; otherwise it is
        // only marked for remeasure.
        if (pending.mode == LayoutState.LookaheadMeasuring) {
            measurePending.measuredInLookahead = true
            if (measurePending.isPending) {
                pending.pendingLookahead = true
                pending.pendingPlace = true
            }
        } else {
            measurePending.needsRemeasure = true
        }
        // The outer lookahead coordinator's isInLookaheadPass is true only around this remeasure.
        delegate.coordinator().outerLookahead?.let { it.isInLookaheadPass = true }
        delegate.remeasure()
        delegate.coordinator().outerLookahead?.let { it.isInLookaheadPass = false }
        // A line that the remeasure did not report gives Int.MIN_VALUE, and that value is cached
        // in alignmentLines too.
        val result = measurePending.alignmentLinesMap.getOrElse(line) { Int.MIN_VALUE }
        alignmentLines[line] = result
        return result
    }

    override fun onLookaheadPlaced() {
        val delegate = wrapped.layoutNode.layoutDelegate.lookaheadPassDelegate!!
        delegate.placeOuterCoordinator()
    }
}
