/*
 * An immutable holder of a nullable node and state; copy replaces either one, and EMPTY has both
 * null.
 */
package unnamed

open class NodeHolder(
    val node: lva?,
    val state: eii?
) {

    fun copy(node: lva? = this.node, state: eii? = this.state): NodeHolder = NodeHolder(node, state)

    companion object {

        val EMPTY: NodeHolder = NodeHolder(
            node = null,
            state = null)
    }
}
