/*
 * Animates a Box's alpha and scale whenever state starts or stops matching animatedItemState. Two
 * LaunchedEffects keyed on that flag restart both animations on each change, and the Box carries
 * remembered semantics built from the flag, label and state.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.semantics

@Composable
fun AnimatedColorModifier(
    state: SelectableItem,
    animatedItemState: SelectableItem,
    changeColorAnimationSpec: AnimationCallbacks,
    label: String,
    content: @Composable () -> Unit,
) {
    val isSelected = state == animatedItemState

    val colorSpec = motionSpec(MotionTokens.FastEffects)

    val onAnimationFinished = remember(state, changeColorAnimationSpec) {
        SwitchCallback(28, state, changeColorAnimationSpec)
    }

    // Starts opposite its target, so the first composition animates too: selected goes from 0 to
    // 1, unselected from 1 to 0.
    val colorAnimation = remember { Animatable(if (!isSelected) 1f else 0f) }
    LaunchedEffect(isSelected) {
        colorAnimation.animateTo(if (isSelected) 1f else 0f, colorSpec)
        // Skipped when a selection change cancels the effect mid-animation, since animateTo then
        // throws CancellationException.
        onAnimationFinished()
    }

    val alphaSpec = motionSpec(MotionTokens.FastSpatial)

    // Drives scaleX and scaleY, not alpha: selected grows from 0.8 to 1, unselected shrinks from 1
    // to 0.8.
    val alphaAnimation = remember { Animatable(if (isSelected) .8f else 1f) }
    LaunchedEffect(isSelected) {
        alphaAnimation.animateTo(if (isSelected) 1f else .8f, alphaSpec)
    }

    val semanticsProperties = remember(isSelected, state, label) {
        ItemSemantics(isSelected, label, state)
    }

    Box(
        modifier = Modifier
            .graphicsLayer(
                scaleX = alphaAnimation.value,
                scaleY = alphaAnimation.value,
                alpha = colorAnimation.value,
            )
            .semantics(mergeDescendants = false, properties = semanticsProperties),
    ) {
        content()
    }
}
