/*
 * Draws a top bar from a BarSpec inside a restart group. It first rejects a non-finite expanded
 * height, then derives the container colour from spec.colors and animates toward it. Next it emits
 * a box layout node whose modifier chain paints the animated colour behind, adds semantics and
 * attaches a pointer handler, and BarLayouts.layout places title, subtitle, actions and the title
 * slot inside it. Remembered values are read from the composer positionally, so the sequence of
 * rememberedValue calls must stay the same between compositions.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invalidApplier

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.a

object PopupContent : BarContent {
    fun drawPopup(spec: BarSpec, c: Composer, i: Int) {
        val expandedHeight = spec.expandedHeight
        val composer = c as Composer
        composer.startRestartGroup(2137486921)
        // Value 4 marks the spec as changed and 2 as unchanged, merged with the incoming flags i.
        // For example, with i = 0 and a new spec, changed = 4, so changed and 3 is 0 rather than
        // 2, and the body runs instead of skipping.
        val changed = (if (composer.changed(spec)) 4 else 2) or i
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            val colors = spec.colors
            if (expandedHeight.isNaN() || expandedHeight.isInfinite()) {
                Failures.raise("The expandedHeight is expected to be specified and finite")
                return
            }

            // The derived colour state is rebuilt only when the colours object changes or no value
            // has been stored yet.
            val colorsChanged = composer.changed(colors) or composer.changed(null)
            var rememberedValue = composer.rememberedValue()
            if (colorsChanged || rememberedValue == Composer.Empty) {
                rememberedValue = ComposeUtils.derivedStateOf(ContainerColorCalculation(spec))
                composer.updateRememberedValue(rememberedValue)
            }
            val targetColor = ((rememberedValue as StateValue).getValue() as ColorValue).value
            val animatedColor = AreaOfEffect.animate(targetColor, UiUtils.motionSpec(MotionToken.DefaultEffects, composer), composer)
            val titleSlot = UiUtils.composableLambda(-1658896622, BarTitleContent(spec), composer)
            composer.startReplaceGroup(690108113)
            composer.endReplaceGroup()
            val baseModifier = Modifier
            val barModifier = spec.modifier.then(baseModifier)
            val colorChanged = composer.changed(animatedColor)
            var drawBlock = composer.rememberedValue()
            // A new draw block is stored whenever the animated colour changes, so the painted
            // background follows the animation.
            if (colorChanged || drawBlock == Composer.Empty) {
                drawBlock = StateDrawLambdas(animatedColor, 1)
                composer.updateRememberedValue(drawBlock)
            }
            val drawnModifier = ComposeHelpers.drawBehind(barModifier, drawBlock as (Any?) -> Any?)
            var semanticsBlock = composer.rememberedValue()
            // The semantics block, the pointer handler and onAction have no keys; each is created
            // once and then reused on every later composition.
            if (semanticsBlock == Composer.Empty) {
                semanticsBlock = SemanticsLambdas(23)
                composer.updateRememberedValue(semanticsBlock)
            }
            val semanticModifier = SemanticsModifiers.semantics(drawnModifier, false, semanticsBlock as (Any?) -> Any?)
            var pointerHandler = composer.rememberedValue()
            if (pointerHandler == Composer.Empty) {
                pointerHandler = BarPointerHandler
                composer.updateRememberedValue(pointerHandler)
            }
            val inputModifier = PointerModifiers.pointerInput(semanticModifier, Unit, pointerHandler as PointerInputEventHandler)
            val measurePolicy = BoxPolicies.measurePolicy(BoxAlignments.topStart, false)
            val compositeKeyHash = ComposeHelpers.currentKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = materializeModifier(composer, inputModifier)
            val constructor = a.b_4
            if (composer.applier == null) {
                ComposeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A node is created only on first insertion; later compositions reuse the existing
            // node and only update its properties.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, a.f_2)
            NodeUpdater.set(composer, localMap, a.e_3)
            val setKeyHash = a.g
            // The key hash is written only when inserting or when the stored hash differs.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                StringHelpers.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materializedModifier, a.d_3)
            // Inner content is padded by spec.windowInsets and then clipped to its bounds.
            val contentModifier = UiUtils.clipToBounds(UiUtils.windowInsetsPadding(baseModifier, spec.windowInsets))
            // Masking with 0xe keeps the spec's change bits. With i = 0 and a changed spec, 4 and
            // 0xe = 4, so a new layout state replaces the remembered one.
            val specChanged = changed and 0xe == 4
            var layoutState = composer.rememberedValue()
            if (specChanged || layoutState == Composer.Empty) {
                layoutState = DefaultBarLayoutState()
                composer.updateRememberedValue(layoutState)
            }
            var onAction = composer.rememberedValue()
            if (onAction == Composer.Empty) {
                onAction = SharedLambdas(10)
                composer.updateRememberedValue(onAction)
            }
            BarLayouts.layout(
                contentModifier, layoutState as BarLayoutState, colors.containerColor, colors.scrolledColor, colors.titleColor, colors.navigationColor,
                spec.title, spec.titleStyle, spec.subtitle, spec.subtitleStyle, onAction as () -> Unit, ArrangementDefaults.spacing,
                spec.alignment, spec.actions, titleSlot, spec.expandedHeight, composer, 0
            )
            composer.endNode()
        } else {
            // When skipping, the group keeps its previous output.
            composer.skipToGroupEnd()
        }
        val scopeUpdateScope = composer.endRestartGroup() ?: return
        // The scope receives a RestartLambdas built from this object, spec and i, for use when the
        // scope is recomposed.
        scopeUpdateScope.updateScope(RestartLambdas(this, spec, i, 26))
    }
}
