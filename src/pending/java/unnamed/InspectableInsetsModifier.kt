/*
 * Builds an InsetsModifierNode around a getter that maps an InsetsHolder to a SizeCalculator, and
 * on reuse updates the existing node instead of building a new one. Equality and hashCode rest
 * only on the getter's identity, so inspectorInfo plays no part in them.
 */
package unnamed

private class InspectableInsetsModifier(
    val inspectorInfo: (ds9) -> Unit,
    val insetsGetter: (InsetsHolder) -> SizeCalculator,
) : gnc() {
    override fun f(): ymc = InsetsModifierNode(insetsGetter)

    override fun hashCode(): Int = insetsGetter.hashCode()

    override fun j(ds: ds9) = inspectorInfo.invoke(ds)

    /**
     * A node that already holds this getter is left alone. Otherwise insets are recomputed only if
     * lastNode is set, and onInsetsChanged fires only when the insets differ.
     */
    override fun k(node: ymc) {
        ((node as InsetsModifierNode)).let { modifierNode ->
            if (modifierNode.insetsGetter !== insetsGetter) {
                modifierNode.insetsGetter = insetsGetter
                modifierNode.lastNode?.let {
                    val newInsets = insetsGetter(it)
                    if (newInsets != modifierNode.insets) {
                        modifierNode.insets = newInsets
                        modifierNode.onInsetsChanged()
                    }
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        (other as? InspectableInsetsModifier)?.let {
            return it.insetsGetter === insetsGetter
        }
        return false
    }
}
