/*
 * Builds a modifier chain of minimum size, an elevation-tinted surface and a ripple-indicated
 * selectable, then drives the composer directly to create or reuse a single layout node with a box
 * measure policy, and emits content inside that node.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invalidApplier

import androidx.compose.ui.node.ComposeUiNode

/** Composable body that emits a selectable surface box node and then its content. */
class BoxContentLambda(
    val modifier: Modifier,
    val alignment: RequestFactory3,
    val backgroundColor: Long,
    val elevation: Float,
    val shape: OutlineSpec,
    val clip: Boolean,
    val border: FlowRepositoryBorder,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val padding: Float,
    val content: (Composer, Int) -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val impl = composer as Composer
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping; a skipped call jumps to the group end instead.
        if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
            val sized = modifier.then(MinimumSizeModifier)
            val color = SurfaceModifiers.surfaceColorAtElevation(backgroundColor, elevation, impl)
            val density = impl.consume(CompositionLocals.density) as UiDensity
            // padding is converted to pixels with the current density and passed to surface as the
            // shadow size.
            val shadowPx = density.toPx(padding)
            val surfaced = SurfaceModifiers.surface(sized, alignment, color, shape, shadowPx)
            val indication = Ripples.defaultRipple(0.0f, 7)
            val selectable = ModifierUtils.wrap(
                ModifierFactory.selectable(surfaced, clip, border, indication, enabled, null, onClick)
            )
            val measurePolicy = BoxPolicies.measurePolicy(AlignmentValues.boxAlignment, true)
            val keyHash = ComposerUtils.currentKeyHash(impl)
            val localMap = impl.currentCompositionLocalMap
            val materialized = ModifierFactory.materializeModifier(impl, selectable)
            val factory = ComposeUiNode.Constructor
            if (impl.applier == null) {
                ComposerUtils.invalidApplier()
            }
            // While inserting, a new node is created from ComposeUiNode.Constructor; on
            // recomposition the existing node is reused.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            NodeUpdates.set(impl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdates.set(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insertion or when it differs from the remembered value,
            // so an unchanged hash causes no update.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            NodeUpdates.set(impl, materialized, ComposeUiNode.SetModifier)
            ComposeHelpers.emitContent(0, content, impl, true)
        } else {
            impl.skipToGroupEnd()
        }
    }
}
