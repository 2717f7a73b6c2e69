/*
 * Coordinates one layout modifier in a node's coordinator chain: measurement and intrinsics are
 * forwarded to the MeasurePolicy held in modifier, which works on the wrapped coordinator. A
 * ModifierCoordinator delegate is made at construction when the layout node has a modifierNode, or
 * later by ensureDelegate. Once that delegate exists, it answers alignment line queries from its
 * cached map. Placing goes through placeSelf and then updateLayer, which places children, and draw
 * paints the wrapped content and may outline the measured bounds.
 */
package layout.node

import graphics.Brush
import graphics.Canvas
import graphics.Color2
import layer.StateFlowHolder
import layout.measure.AlignmentLine
import layout.measure.Placeable
import modifiers.StateHolder
import platform.OwnerView
import unit.IntOffset
import unit.IntSize

internal class LayoutModifierNodeCoordinator(
    layoutNode: LayoutNode,
    modifier: MeasurePolicy,
) : NodeCoordinator(layoutNode) {
    /**
     * Here and in init, a modifier whose node kindSet has bit 0x200 set is rejected with
     * ClassCastException; the setter only checks when the new value differs from the current one.
     */
    var modifier: MeasurePolicy = modifier
        set(value) {
            if (value != field) {
                if (((value as StateHolder).node.kindSet and 0x200) != 0) {
                    throw ClassCastException()
                }
            }
            field = value
        }

    private var delegate: ModifierCoordinator? =
        if (layoutNode.modifierNode != null) ModifierCoordinator(this) else null

    init {
        if (((modifier as StateHolder).node.kindSet and 0x200) != 0) {
            throw ClassCastException()
        }
    }

    override fun getTail(): StateHolder = (modifier as StateHolder).node

    override fun ensureDelegate() {
        if (delegate == null) {
            delegate = ModifierCoordinator(this)
        }
    }

    override fun getDelegate(): LayoutCoordinator? = delegate

    // Intrinsics
    override fun minIntrinsicWidth(height: Int): Int {
        return with(modifier) { minIntrinsicWidth(wrapped!!, height) }
    }

    override fun minIntrinsicHeight(width: Int): Int {
        return with(modifier) { minIntrinsicHeight(wrapped!!, width) }
    }

    override fun maxIntrinsicWidth(height: Int): Int {
        return with(modifier) { maxIntrinsicWidth(wrapped!!, height) }
    }

    override fun maxIntrinsicHeight(width: Int): Int {
        return with(modifier) { maxIntrinsicHeight(wrapped!!, width) }
    }

    fun updateLayer() {
        // While shallow placing, neither onPlaced nor placeChildren runs.
        if (isShallowPlacing) {
            return
        }
        onPlaced()
        getMeasureResult().placeChildren()
        wrapped!!
    }

    override fun calculateAlignmentLine(line: AlignmentLine): Int {
        // With a delegate, a line missing from its alignmentLines map yields Int.MIN_VALUE.
        val lookahead = delegate
        return if (lookahead != null) {
            lookahead.alignmentLines.getOrDefault(line, Int.MIN_VALUE)
        } else {
            calculateDefaultAlignmentLine(line)
        }
    }

    override fun measure(constraints: Long): Placeable {
        // Constraints are recorded before measuring, wrapped must be non-null, and bounds are
        // updated from the new result before this coordinator is returned as the Placeable.
        measurementConstraints = constraints
        setMeasureResult(
            with(modifier) {
                measure(wrapped!!, constraints)
            }
        )
        updateLayoutBounds()
        return this
    }

    override fun draw(canvas: Canvas, graphicsLayer: StateFlowHolder?) {
        wrapped!!.drawWrapped(canvas, graphicsLayer)
        if ((layoutNode.requireOwner() as OwnerView).showLayoutBounds) {
            val wrapped = wrapped
            if (wrapped != null) {
                // No outline is drawn when the wrapped coordinator has the same measured size and
                // sits at offset 0L.
                if (IntSize.areEqual(measuredSize, wrapped.measuredSize)) {
                    if (IntOffset.areEqual(wrapped.position, 0L)) {
                        return
                    }
                }

                // measuredSize packs two ints: the upper 32 bits give the right edge and the lower
                // 32 bits the bottom. With 100 in the upper half and 40 in the lower half, the
                // rectangle spans 0.5,0.5 to 99.5,39.5, inset by half a pixel so the 1f stroke
                // stays inside the bounds.
                val rp = measuredSize
                canvas.drawRect(
                    0.5f,
                    0.5f,
                    (rp ushr 32).toInt() - 0.5f,
                    (rp and 0xFFFFFFFFL).toInt() - 0.5f,
                    layoutBoundsPaint
                )
            }
        }
    }

    override fun drawWithLayer(
        l: Long,
        z: Float,
        graphicsLayer: StateFlowHolder?
    ) {
        // placeSelf sets the position first, so updateLayer places children against it.
        placeSelf(l, z, null, graphicsLayer)
        updateLayer()
    }

    override fun drawWithBlock(l: Long, z: Float, function: Function1<Canvas, Unit>?) {
        placeSelf(l, z, function, null)
        updateLayer()
    }

    companion object {
        /**
         * One paint is shared by every instance: a 1f stroke in LayoutBoundsColor, used only for
         * the bounds outline.
         */
        private val layoutBoundsPaint = Brush.newPaint().also {
            it.setColorValue(Color2.LayoutBoundsColor)
            it.setStrokeWidth2(1.0f)
            it.setPaintStyle(1)
        }
    }
}
