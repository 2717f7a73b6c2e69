/*
 * Builds a text node from all constructor arguments. Each overridden call except Y0 and h is
 * forwarded to that node. Y0 always returns false. h updates the selection controller and its
 * registrar instead of the node.
 */
package unnamed

class SelectableStaticTextModifier(
    text: q10,
    style: xki,
    fontFamilyResolver: i18,
    onTextLayout: ((eii) -> Unit)? = null,
    overflow: vii = vii.c,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    placeholders: List<q10.c>? = null,
    onPlaceholderLayout: ((List<sdf>) -> Unit)? = null,
    var selectionController: ahg? = null,
    color: rv3? = null,
    autoSize: w6i? = null,
    val onTextSubstitution: ((p6i.a) -> Unit)? = null,
) : vy5(), awa, th6, xo8 {
    val textNode: p6i

    init {
        val node = p6i(
            text,
            style,
            fontFamilyResolver,
            onTextLayout,
            overflow,
            softWrap,
            maxLines,
            minLines,
            placeholders,
            onPlaceholderLayout,
            selectionController,
            color,
            autoSize,
            onTextSubstitution,
        )
        j1(node)
        textNode = node
        // The check runs only after the node is built and passed to j1, so a null controller still
        // creates the node before IllegalArgumentException is thrown.
        if (selectionController == null) {
            throw IllegalArgumentException("Do not use SelectionCapableStaticTextModifier unless selectionController != null")
        }
    }

    override fun B(scope: fwa) {
        textNode.B(scope)
    }

    /**
     * G0, N0, R and R0 pass scope, measurable and size through unchanged and return the node's Int
     * result.
     */
    override fun G0(scope: androidx.compose.ui.node.g, measurable: u6a, size: Int): Int =
        textNode.G0(scope, measurable, size)

    override fun N0(scope: androidx.compose.ui.node.g, measurable: u6a, size: Int): Int =
        textNode.N0(scope, measurable, size)

    override fun R(scope: androidx.compose.ui.node.g, measurable: u6a, size: Int): Int =
        textNode.R(scope, measurable, size)

    override fun R0(scope: androidx.compose.ui.node.g, measurable: u6a, size: Int): Int =
        textNode.R0(scope, measurable, size)

    override fun Y0(): Boolean = false

    override fun d(scope: t5c, measurable: n5c, constraints: Long): s5c =
        textNode.d(scope, measurable, constraints)

    override fun h(coordinates: androidx.compose.ui.node.q) {
        val controller = selectionController
        if (controller != null) {
            // The controller's d is recomputed from its previous value and the new coordinates,
            // with null and 2 as fixed extra arguments.
            controller.d = ijh.a(controller.d, coordinates, null, 2)
            // Tell the registrar that this selectable has moved.
            val registrar = controller.b
            val selectableId = controller.a
            // The cast throws ClassCastException if the registrar is not a tig; after the cast,
            // its a flag is cleared and its e callback, if set, gets this controller's a id.
            val registrarImpl = registrar as tig
            registrarImpl.a = false
            val onPositionChange = registrarImpl.e
            if (onPositionChange != null) {
                onPositionChange.invoke(selectableId)
            }
        }
    }
}
