/*
 * Serves as the delegate of a LayoutModifierNodeCoordinator and runs the same modifier policy, but
 * against the wrapped coordinator's own delegate rather than the wrapped coordinator itself. Each
 * of these calls therefore throws if wrapped or its delegate is null. Alignment lines use the
 * default calculation and are stored in alignmentLines.
 */
package layout.node

import layout.measure.AlignmentLine
import layout.measure.Placeable
import unit.Constraints

internal class ModifierCoordinator(val wrapper: LayoutModifierNodeCoordinator) : LayoutCoordinator(wrapper) {
    override fun minIntrinsicWidth(height: Int): Int {
        return with(wrapper.modifier) {
            minIntrinsicWidth(wrapper.wrapped!!.getDelegate()!!, height)
        }
    }

    override fun minIntrinsicHeight(width: Int): Int {
        return with(wrapper.modifier) {
            minIntrinsicHeight(wrapper.wrapped!!.getDelegate()!!, width)
        }
    }

    override fun maxIntrinsicWidth(height: Int): Int {
        return with(wrapper.modifier) {
            maxIntrinsicWidth(wrapper.wrapped!!.getDelegate()!!, height)
        }
    }

    override fun maxIntrinsicHeight(width: Int): Int {
        return with(wrapper.modifier) {
            maxIntrinsicHeight(wrapper.wrapped!!.getDelegate()!!, width)
        }
    }

    override fun calculateAlignmentLine(line: AlignmentLine): Int {
        val value = calculateDefaultAlignmentLine(line)
        alignmentLines[line] = value
        return value
    }

    override fun measure(constraints: Long): Placeable {
        measurementConstraints = constraints
        Constraints(constraints)
        with(wrapper.modifier) {
            // The policy result only sets the measured size; the constraints are recorded
            // beforehand.
            setMeasuredSize(measure(wrapper.wrapped!!.getDelegate()!!, constraints))
        }
        return this
    }
}
