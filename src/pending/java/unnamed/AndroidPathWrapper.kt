/*
 * Adapts android.graphics.Path to the GraphicsPath interface, delegating shapes, bounds, boolean
 * operations, fill type and translation to the wrapped Path. A RectF and a Matrix are created
 * lazily on first need and then reused, so calls on one instance share that scratch state.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF

class AndroidPathWrapper(val path: Path = Path()) : GraphicsPath {

    @JvmField
    var bounds: RectF? = null

    @JvmField
    var radii: FloatArray? = null

    @JvmField
    var matrix: Matrix? = null

    override fun addRect(rect: BoundsRect, direction: PathDirection) {
        val left = rect.left
        val top = rect.top
        val right = rect.right
        val bottom = rect.bottom

        // NaN edges are reported through Preconditions.fail before the shared RectF is filled.
        if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
            Preconditions.fail("Invalid rectangle, make sure no value is NaN")
        }

        val r = bounds ?: RectF().also { bounds = it }
        r.set(left, top, right, bottom)
        path.addRect(
            r,
            when (direction) {
                PathDirection.CounterClockwise -> Path.Direction.CCW
                PathDirection.Clockwise -> Path.Direction.CW
            },
        )
    }

    override fun getBounds(): BoundsRect {
        val r = bounds ?: RectF().also { bounds = it }
        path.computeBounds(r, true)
        return BoundsRect(left = r.left, top = r.top, right = r.right, bottom = r.bottom)
    }

    override fun lineTo(x: Float, y: Float) {
        path.lineTo(x, y)
    }

    override fun combine(first: GraphicsPath, second: GraphicsPath, mode: Int): Boolean {
        // Mode 0 selects DIFFERENCE, and any code not listed here falls through to XOR.
        val op = when (mode) {
            0 -> Path.Op.DIFFERENCE
            PathOperation.INTERSECT -> Path.Op.INTERSECT
            PathOperation.REVERSE_DIFFERENCE -> Path.Op.REVERSE_DIFFERENCE
            PathOperation.UNION -> Path.Op.UNION
            else -> Path.Op.XOR
        }

        // Both operands must be AndroidPathWrapper instances; otherwise SolveDirections.fail is
        // called and false is returned without changing this path.
        val p1: Path? = if (first is AndroidPathWrapper) first.path else null

        if (p1 == null) {
            SolveDirections.fail("Unable to obtain android.graphics.Path")
            return false
        }

        val p2: Path? = if (second is AndroidPathWrapper) second.path else null

        if (p2 == null) {
            SolveDirections.fail("Unable to obtain android.graphics.Path")
            return false
        }

        // The result of combining p1 and p2 replaces this path's contents, and op's Boolean
        // success flag is returned.
        return path.op(p1, p2, op)
    }

    override fun reset() {
        path.reset()
    }

    override fun setFillType(i: Int) {
        path.fillType =
            if (i == PathFillType.EVEN_ODD) {
                Path.FillType.EVEN_ODD
            } else {
                Path.FillType.WINDING
            }
    }

    override fun translate(offset: Long) {
        // The cached matrix is reset before reuse so no earlier translation carries over.
        val m = matrix?.also { it.reset() } ?: android.graphics.Matrix().also { matrix = it }
        // The offset packs the float bits of x in the high 32 bits and of y in the low 32 bits.
        val x = offset shr 32
        // For example, x = 1f (bits 0x3F800000) and y = 2f (bits 0x40000000) pack to
        // 0x3F80000040000000, giving a translation by (1, 2).
        val y = offset and 0xffffffffL
        m.setTranslate(Float.fromBits(x.toInt()), Float.fromBits(y.toInt()))
        path.transform(m)
    }
}
