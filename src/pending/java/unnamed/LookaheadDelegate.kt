/*
 * Keeps a lookahead measure result and a packed position for a layout node, and takes density,
 * font scale and layout direction from that node. updateMeasureResult must be called before D0 or
 * placeLookahead, which throw while no result is stored. It packs the result's size and copies its
 * alignment lines into a reused map. setPosition stores a changed position and then, unless M is
 * set, hands the result to p0. Both e0 and O0 go through setPosition and place children unless w
 * is set.
 */
package unnamed

import androidx.compose.ui.node.g
import kotlin.jvm.functions.Function1

abstract class LookaheadDelegate(val layoutNode: androidx.compose.ui.node.q) : g(),
    Measurable {
    /**
     * Stays null until updateMeasureResult receives a result; C0 reports whether one is present.
     */
    private var measureResult: ViewportDescriptor? = null
    private var position: Long = 0
    /**
     * Created lazily on the first non-empty result, then cleared and refilled in place, so the
     * same map instance is kept.
     */
    var alignmentLines: LinkedHashMap<AlignmentLine, Int>? = null
    val alignmentLinesOwner: LookaheadAlignmentState = LookaheadAlignmentState(this)
    private val alignmentLinesCache: StateTracker = StateTrackerFactory.create()

    override val fontScale: Float
        get() = layoutNode.fontScale

    override val density: Float
        get() = layoutNode.density

    override val layoutDirection: LayoutDir
        get() = layoutNode.T0.d1

    override fun C0(): Boolean = measureResult != null

    override fun D0(): ViewportDescriptor = measureResult
        ?: throw StringHelpers.createValidated(
            "LookaheadDelegate has not been measured yet when measureResult is requested."
        )

    override fun E0(): g? = layoutNode.V0?.a1()

    override fun G0() = position

    /**
     * Forwards to the delegate obtained from layoutNode.U0; the !! calls throw if either is null.
     * X, v and T do the same.
     */
    override fun K(i: Int): Int {
        val w = layoutNode.U0!!.a1()!!
        return w.K(i)
    }

    override fun T(i: Int): Int {
        val w = layoutNode.U0!!.a1()!!
        return w.T(i)
    }

    override fun u0(): ChunkNavigator = alignmentLinesOwner

    override fun X(i: Int): Int {
        val w = layoutNode.U0!!.a1()!!
        return w.X(i)
    }

    override fun a() = layoutNode.a()

    override fun v(i: Int): Int {
        val w = layoutNode.U0!!.a1()!!
        return w.v(i)
    }

    /**
     * Stores the new measure result, updates the measured size and refreshes the
     * copied alignment lines when they changed.
     */
    fun updateMeasureResult(new: ViewportDescriptor?) {
        // width in the upper 32 bits, height in the lower 32 bits
        new?.let {
            // Example: width 100 and channelCount 20 give (100 shl 32) or 20. The mask stops a
            // negative channelCount from filling the upper bits. A null result passes 0L.
            g0((it.channelCount.toLong() and 0xffffffffL) or (it.width.toLong() shl 32))
        } ?: g0(0L)

        if (measureResult != new) {
            if (new != null) {
                val oldAlignmentLines = alignmentLines
                val newAlignmentLines = new.metadata
                // Skipped when both the old and the new lines are empty, so results without
                // alignment lines never allocate the map.
                if ((oldAlignmentLines != null && !oldAlignmentLines.isEmpty()) ||
                    newAlignmentLines.isNotEmpty()
                ) {
                    // Compares by map contents. Only when the contents differ is the g call on the
                    // node's chain made and the copy refilled.
                    if (newAlignmentLines != alignmentLines) {
                        layoutNode.T0.k1.q!!.W0.g()
                        var allAlignmentLines = alignmentLines
                        if (allAlignmentLines == null) {
                            allAlignmentLines = LinkedHashMap()
                            alignmentLines = allAlignmentLines
                        }
                        allAlignmentLines.clear()
                        allAlignmentLines.putAll(newAlignmentLines)
                    }
                }
            }
        }
        // Stored even when equal to the old value, after the size has already been updated.
        measureResult = new
    }

    override fun q0(): g? = layoutNode.U0?.a1()

    override fun y0(): androidx.compose.ui.node.d = layoutNode.T0

    open fun placeLookahead() {
        D0().placeChildren()
    }

    override fun e0(
        value: Long,
        zIndex: Float,
        function: Function1<*, Unit>?
    ) {
        setPosition(value)
        // When w is true, the position is recorded but children are not placed.
        if (w) return
        placeLookahead()
    }

    override fun O0() {
        // Re-places at the current position with zIndex 0 and no layer function.
        e0(position, 0f, null)
    }

    /**
     * Looks up the cached position of the given alignment line, or
     * Integer.MIN_VALUE when it is not cached.
     */
    fun cachedAlignmentLinePosition(alignmentLine: AlignmentLine): Int {
        val index = alignmentLinesCache.findIndex(alignmentLine)
        return if (index >= 0) {
            alignmentLinesCache.values[index]
        } else {
            Integer.MIN_VALUE
        }
    }

    fun setPosition(position: Long) {
        // The node chain is notified only when the position actually changed.
        if (!PackedIntPair.isSame(this.position, position)) {
            this.position = position
            layoutNode.T0.k1.q?.L0()
            g.L0(layoutNode)
        }
        // Runs even when the position is unchanged; D0 throws here if nothing has been measured
        // yet.
        if (!M) {
            p0(D0())
        }
    }

    /**
     * Sums the positions of the delegates from this one up to the given ancestor.
     */
    fun positionInAncestor(ancestor: LookaheadDelegate, skipPlaced: Boolean): Long {
        var target: LookaheadDelegate = this
        var position: Long = 0L
        while (target != ancestor) {
            // Delegates with v true are left out only when skipPlaced is true. The ancestor's own
            // position is never added.
            if (!target.v || !skipPlaced) {
                position = PackedIntPair.plus(position, target.position)
            }
            // The ancestor must lie on the V0 chain; otherwise the walk reaches a null parent and
            // the !! throws.
            target = target.layoutNode.V0!!.a1()!!
        }

        return position
    }
}
