/*
 * A modifier element whose f creates a kjd node holding the callback and whose k swaps the
 * callback into an existing kjd. Equality uses callback identity, so two elements are equal only
 * when they share one lambda instance. j reports the callback under the name
 * "onGloballyPositioned".
 */
package unnamed

internal class OnGloballyPositionedModifier(
    val callback: (lva) -> Unit,
) : gnc() {

    override fun f(): ymc = kjd(callback)

    override fun k(node: ymc) {
        (node as kjd).S0 = callback
    }

    override fun hashCode(): Int = callback.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnGloballyPositionedModifier) return false
        return callback === other.callback
    }

    override fun j(inspectorInfo: ds9) {
        inspectorInfo.c("onGloballyPositioned")
        inspectorInfo.b().c(callback, "onGloballyPositioned")
    }
}
