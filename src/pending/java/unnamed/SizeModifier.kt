/*
 * Layout node that measures its child with the incoming constraints, then reports two of the
 * placeable's fields as width and height.
 */
package unnamed

class SizeModifier(
    var width: Float,
    var height: Float,
    var matchParentSize: Boolean,
) : awa, ModifierNode() {

    override fun Y0(): Boolean = false

    override fun d(
        measureScope: t5c,
        measurable: n5c,
        constraints: Long
    ): s5c {
        val placeable = measurable.A(constraints)
        val width = placeable.a_4
        val height = placeable.b

        return t5c.t0(measureScope, width, height, PlacementBlock(1, this, placeable))
    }
}
