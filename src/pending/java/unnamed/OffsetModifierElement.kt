/*
 * Carries x and y offsets and an RTL flag into a SizeModifier node, updating that node in place
 * when the element changes.
 */
package unnamed

private class OffsetModifierElement(
    val x: Dimension,
    val y: Dimension,
    val rtlAware: Boolean,
    val inspectorInfo: InspectionData.() -> Unit,
) : NodeElement() {
    override fun hashCode(): Int {
        val offsetXHashCode = x.hashCode()
        val offsetYHashCode = y.hashCode()
        // inspectorInfo is left out of both hashCode and equals, so two elements that differ only
        // in it compare equal.
        return 31 * (31 * offsetXHashCode + offsetYHashCode) + rtlAware.hashCode()
    }

    override fun createNode(): ModifierNode {
        return SizeModifier(x, y, rtlAware)
    }

    override fun update(node: ModifierNode) {
        val offsetNode = node as SizeModifier
        // This comparison must run before the fields are overwritten below; X(false) on the layout
        // node is called only when a value actually changed.
        if (offsetNode.x != x || offsetNode.y != y || offsetNode.rtlAware != rtlAware) {
            SharedUtils.layoutNodeOf(offsetNode).X(false)
        }
        offsetNode.x = x
        offsetNode.y = y
        offsetNode.rtlAware = rtlAware
    }

    override fun equals(other: Any?) =
        this === other || other is OffsetModifierElement &&
                x == other.x &&
                y == other.y &&
                rtlAware == other.rtlAware

    override fun inspect(ds: InspectionData) {
        ds.inspectorInfo()
    }

    override fun toString(): String {
        return "OffsetModifierElement(x=$x, y=$y, rtlAware=$rtlAware)"
    }

}
