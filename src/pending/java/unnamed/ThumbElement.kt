/*
 * Describes a switch thumb for the Compose modifier system. create() builds a SwitchThumbNode from
 * the interaction source, checked flag and animation spec. update() copies those onto an existing
 * node when the element changes. Equality over the same three values lets Compose decide whether
 * update is needed, and inspectableProperties exposes them to the inspector. update also creates
 * the thumb size animations lazily, once the node knows a non-NaN initial size.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.MutableInteractionSource

private class ThumbElement(
        private val interactionSource: MutableInteractionSource,
        private val checked: Boolean,
        private val animationSpec: AnimationSpec<Float>,
) : ModifierNodeElement<SwitchThumbNode>() {
    override fun create(): SwitchThumbNode = SwitchThumbNode(interactionSource, checked, animationSpec)

    override fun update(node: SwitchThumbNode) {
        node.interactionSource = interactionSource
        // Redraws only when the checked state actually flips; this comparison has to run before
        // node.checked is overwritten below.
        if (node.checked != checked) {
            node.invalidateDraw()
        }
        node.checked = checked
        node.animationSpec = animationSpec

        // Create the size animations once a valid initial size is known.
        if (node.thumbSizeX == null && !node.initialThumbSizeX.isNaN()) {
            // The null check keeps an animation that already exists from being replaced on later
            // updates.
            node.thumbSizeX = InfinityDefaults.create(node.initialThumbSizeX)
        }

        // Y is handled on its own, so one axis can have its animation while the other still waits
        // for a non-NaN size.
        if (node.thumbSizeY == null && !node.initialThumbSizeY.isNaN()) {
            node.thumbSizeY = InfinityDefaults.create(node.initialThumbSizeY)
        }
    }

    /**
     * The name and properties set here are what layout inspection tools show for this modifier.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "switchThumb"
        properties["interactionSource"] = interactionSource
        properties["checked"] = checked
        properties["animationSpec"] = animationSpec
    }

    /**
     * Compares the same three values that create() uses, so elements with equal arguments count as
     * unchanged and update() is skipped.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbElement) return false

        if (interactionSource != other.interactionSource) return false
        if (checked != other.checked) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the three fields with the multiplier 31, matching the fields compared in
        // equals.
        var result = interactionSource.hashCode()
        result = 31 * result + checked.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String =
        "ThumbElement(interactionSource=$interactionSource, checked=$checked, animationSpec=$animationSpec)"
}
