/*
 * Composable that shows a count beside an icon inside a coloured, padded row with rounded corners.
 * While isLoading is true, it shows an animated shimmer box in that place instead. The box and the
 * row share a corner shape read from the SharedPool local, and the row's padding, spacing and icon
 * size come from the spacing tokens local. The function follows the restart-group protocol: it
 * records which parameters changed, skips its body when none did, and registers a
 * CreditsContentLambda so it can be run again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function0;


import java.util.List;

public abstract class CreditsSection
{
    /**
     * iconSize is used as the skeleton box's width and iconPadding as its height; both are fixed
     * in the static block.
     */
    public static final float iconSize;
    public static final float iconPadding;

    static {
        final ColorSchemeKeys.SizeDefaultsInspector defaults = ColorSchemeKeys.DEFAULTS;
        iconSize = 52.0f;
        iconPadding = 28.0f;
    }

    public static final void CreditsContent(final int count, final Modifier modifier2, final boolean isLoading, final Composer composer, final int changed) {
        final Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(-1699302243);
        int dirty = changed;
        // Each parameter gets a bit slot above bit 0: count uses 2 or 4, modifier2 uses 16 or 32,
        // and isLoading uses 128 or 256. The higher value is chosen when the composer reports a
        // change.
        dirty |= (composerImpl.changed(count) ? 4 : 2);
        int n2;
        if (composerImpl.changed(modifier2)) {
            n2 = 32;
        }
        else {
            n2 = 16;
        }
        dirty |= n2;
        if (composerImpl.changed(isLoading)) {
            n2 = 256;
        }
        else {
            n2 = 128;
        }
        dirty |= n2;
        // 0x93 keeps bit 0 and the low bit of each slot, so the first argument is false only when
        // all three slots read unchanged (2, 16, 128) and bit 0 is clear. With changed = 0 and
        // only count differing, dirty = 4 | 16 | 128 = 148, and 148 & 0x93 = 0x90, not 0x92, so
        // the body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
            final ThemeColors themeColors = ThemeTokens.DEFAULT;
            final SpacingTokens spacingTokens = (SpacingTokens)composerImpl.consume(SpacingLocals.LOCAL_SPACING);
            final PaddingValues shape = ColorResolver.shapeOf(((Rounding)composerImpl.consume(SharedPool.shared)).cornerRadius);
            // The loading branch closes its own replace group and restart group and returns early,
            // so the endRestartGroup at the bottom is not reached a second time.
            if (isLoading) {
                composerImpl.startReplaceGroup(866691148);
                final InfiniteTransition transition = InfiniteTransitions.rememberTransition("creditsSkeleton", composerImpl, 0);
                final RepeatableSpec spec = ModifierFactory.infiniteRepeatable(ModifierFactory.tween(1200, 2, Easings.STANDARD));
                final Color2[] array = new Color2[3];
                // The shimmer's x position is animated between -200 and 200 with an infinitely
                // repeating tween.
                final InfiniteTransition.AnimationState translateAnimation = InfiniteTransitions.animateFloat(transition, -200.0f, 200.0f, spec, "creditsSkeletonTranslate", composerImpl, 29064, 0);
                final Brush2.Companion brushCompanion = Brush2.COMPANION;
                array[0] = Color2.fromPacked(ColorResources.colorResource(composerImpl, 2131099732));
                array[1] = Color2.fromPacked(ColorResources.colorResource(composerImpl, 2131099731));
                array[2] = Color2.fromPacked(ColorResources.colorResource(composerImpl, 2131099732));
                final List colors = ListFactory.listOf(array);
                // Offsets are packed as x in the high 32 bits and y in the low 32 bits.
                final long packedStart = (long)Float.floatToRawIntBits(((Number) translateAnimation.state.getValue()).floatValue()) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                final OffsetUtils.Defaults offsetDefaults = OffsetUtils.DEFAULTS;
                // The gradient spans 120 units horizontally from the current animated x, with y
                // fixed at 0. At x = -200 it runs from -200 to -80, and at x = 200 it runs from
                // 200 to 320. The colours are first, middle, first resource, which gives a band of
                // the middle colour.
                final Brush9 brush = ((Brush2.Companion) null).linearGradient(brushCompanion, colors, packedStart, (long)Float.floatToRawIntBits(((Number) translateAnimation.state.getValue()).floatValue() + 120.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL);
                // The chain applies width, then height, then clips to the shared shape, then
                // paints the brush, so the shimmer stays inside the rounded corners.
                BoxLayout.box(IoUtilsKt.backgroundBrush(ClipModifiers.clip(ModifierKeys.height(ModifierKeys.width(modifier2, iconSize), iconPadding), shape), brush, 6), composerImpl, 0);
                composerImpl.endReplaceGroup();
                final ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new CreditsContentLambda(count, modifier2, isLoading, changed, 0));
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(867637733);
            composerImpl.endReplaceGroup();
            // Background is applied before padding in the chain, so the colour also fills the
            // padded area.
            final Modifier rowModifier = IoUtilsKt.padding(IoUtilsKt.background(modifier2, ColorResources.colorResource(composerImpl, 2131099702), shape), spacingTokens.horizontalPadding, spacingTokens.verticalPadding);
            final AlignmentFactory alignmentFactory = AlignmentFactory.INSTANCE;
            final float spacing = spacingTokens.itemSpacing;
            alignmentFactory.getClass();
            final AlignmentFactory.Spaced arrangement = AlignmentFactory.spacedBy(spacing);
            ColorTokens2.COMPANION.getClass();
            // The measure policy combines the itemSpacing arrangement with the HORIZONTAL_CENTER
            // alignment.
            final BoxMeasurePolicy measurePolicy = StyleDefaults.rememberStyle(arrangement, Alignments.HORIZONTAL_CENTER, composerImpl, 48);

            // The key hash, current locals and materialized modifier are captured before the node
            // is started, then written into the node below.
            final int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);

            ComposeNodes.COMPANION.getClass();
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emitting a layout node needs an applier; without one, invalidApplier is called and
            // the throw ends the function.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // A node is created only while the composer is inserting; otherwise the existing node
            // is reused, and the setters below write this pass's values onto it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }

            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());

            final RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            final VectorImage.Companion vectorCompanion = VectorImage.COMPANION;
            // The icon is sized from spacingTokens.iconSize, not from the static iconSize used by
            // the skeleton, and the icon and the count text use the same colour resource.
            final VectorImage icon = VectorResources.vectorResource(2131231401, composerImpl, 6);
            final long iconColor = ColorResources.colorResource(composerImpl, 2131099713);
            IconComposable.icon(icon, null, ModifierKeys.size(Modifier2.DEFAULT, spacingTokens.iconSize), iconColor, composerImpl, 48, 0);
            final String countText = String.valueOf(count);
            AppColors.INSTANCE.getClass();
            final FontFamily textStyle = AppColors.current(composerImpl).labelStyle;
            TextComposable.text(countText, null, ColorResources.colorResource(composerImpl, 2131099713), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131066);
            // endNode closes the row after both children, pairing with startReusableNode above.
            composerImpl.endNode();
        }
        else {
            // Nothing changed, so the previous output is kept.
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope endScope = composerImpl.endRestartGroup();
        if (endScope == null) {
            return;
        }
        // Registers a restart lambda that holds the original arguments and changed flags, so this
        // scope can be run again later.
        endScope.updateScope(new CreditsContentLambda(count, modifier2, isLoading, changed, 1));
    }
}
