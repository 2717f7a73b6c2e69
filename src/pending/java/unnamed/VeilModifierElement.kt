/*
 * Compose modifier element that carries a transition, a deferred veil animation and enter and exit
 * transitions into a VeilNode. As a data class, its generated equals lets Compose tell whether the
 * inputs changed.
 */
package unnamed

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private data class VeilModifierElement(
    val transition: Transition<EnterExitState>,
    val veilAnimation: Transition<EnterExitState>.DeferredAnimation<*, *>,
    val enter: EnterTransition,
    val exit: ExitTransition,
) : ModifierNodeElement<VeilNode>() {

    override fun create(): VeilNode = VeilNode(transition, veilAnimation, enter, exit)

    /**
     * Compose reuses the existing node and calls this when a differing element arrives, so all
     * four fields must be reassigned or the node keeps stale values.
     */
    override fun update(node: VeilNode) {
        node.transition = transition
        node.veilAnimation = veilAnimation
        node.enter = enter
        node.exit = exit
    }

    /**
     * Registers the name "veil" and the four inputs for inspection tools.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "veil"
        properties["transition"] = transition
        properties["veilAnimation"] = veilAnimation
        properties["enter"] = enter
        properties["exit"] = exit
    }
}
