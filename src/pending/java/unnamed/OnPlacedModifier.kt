/*
 * Modifier element carrying an onPlaced callback. It creates a node through pjd, updates an
 * existing node's callback in k, and compares by callback identity.
 */
package unnamed

internal class OnPlacedModifier(
    val onPlaced: (ChunkNavigator) -> Unit,
) : gnc() {

    override fun f(): ModifierNode {
        return pjd(onPlaced)
    }

    /**
     * Identity comparison: two elements match only when they hold the very same lambda instance.
     */
    override fun equals(other: Any?) = other is OnPlacedModifier && onPlaced === other.onPlaced

    override fun hashCode(): Int {
        return onPlaced.hashCode()
    }

    override fun j(inspectorInfo: ds9) {
        inspectorInfo.a = "onPlaced"
        inspectorInfo.c.c(onPlaced, "onPlaced")
    }

    override fun k(node: ModifierNode) {
        (node as pjd).S0 = onPlaced
    }
}
