/*
 * Composable chip that reads spacings, shapes and sizes from composition locals and emits one
 * column layout node holding an image, a spacer and a text. Change flags for its four parameters
 * are packed into dirty, and the body is skipped when none changed. The node is created or reused
 * depending on whether the composer is inserting. Its measure policy, locals, key hash and
 * modifier are set before the children are emitted, and endNode closes it. A TextChipRestart
 * captures the parameters for the next recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;


import kotlin.jvm.functions.Function0;

public abstract class TextChipContent {
    // Clickable column: a clipped icon, a spacer, then a single-line centered label.
    public static final void TextChip(int iconRes, int textRes, int changed, Composer composer, Modifier modifier, Function0 onClick) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-285922068);
        // Each parameter takes a 3-bit slot: modifier at bits 1-3, iconRes 4-6, textRes 7-9,
        // onClick 10-12; the lower value in each slot (2, 16, 128, 1024) means unchanged and the
        // higher one means changed.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(iconRes) ? 32 : 16)
                | (composerImpl.changed(textRes) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 selects bit 0 plus the unchanged bit of each slot, and 1170 is 2+16+128+1024; e.g.
        // with only textRes changed, dirty is 1298, masked 1042, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Spacings spacings = (Spacings) composerImpl.consume(SpacingLocals.LocalSpacings);
            Shapes shapes = (Shapes) composerImpl.consume(ShapeLocals.LocalShapes);
            Sizes sizes = (Sizes) composerImpl.consume(SizeLocals.LocalSizes);
            AlignmentHorizontal horizontalAlignment = AlignmentCompanion.CenterHorizontally;
            Object remembered = composerImpl.rememberedValue();
            // The interaction source comes from the remembered slot; only an empty slot leads to
            // InteractionSources.createRemembered.
            Modifier clickableModifier = androidx.compose.foundation.b.b(modifier,
                    (InteractionSource) (remembered == Composer.Companion.getEmpty() ? InteractionSources.createRemembered(composerImpl) : remembered),
                    Ripples.ripple(0.0F, 7), false, null, onClick, 28);
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, horizontalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A layout node needs an applier; without one, invalidApplier is called, and should it
            // return, throw null raises a NullPointerException.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new node is built from the constructor factory; later passes
            // reuse the existing node.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.init(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // dirty >> 3 & 0xe moves iconRes's slot into painterResource's first slot; e.g. a
            // changed iconRes sets 32, which becomes 4.
            Painter painter = PainterResources.painterResource(iconRes, composerImpl, dirty >> 3 & 0xe);
            ModifierCompanion modifierCompanion = Modifier.Companion;
            Modifier iconModifier = ComposeHelpers.clip(SizeModifiers.size(modifierCompanion, sizes.iconSize),
                    RoundedCorners.rounded(shapes.iconCorner));
            ImageKt.Image(painter, null, iconModifier, null, ContentScales.Fit, 0.0F, null, composerImpl, 24632, 104);
            SpacerKt.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, spacings.iconLabelGap));
            TextStyle labelStyle = TypographyStyles.labelStyle(AppTheme.typography(composerImpl), composerImpl);
            String label = ComposeHelpers.stringResource(composerImpl, textRes);
            int centerAlign = TextAlignment.Center;
            // The label is measured at sizes.labelWidth with centered text, and its string is
            // resolved from textRes on each composition.
            TextKt.Text(label, SizeModifiers.wrapContentWidth(SizeModifiers.width(modifierCompanion, sizes.labelWidth), AlignmentCompanion.LabelHorizontal, 2),
                    0L, null, 0L, null, 0L, null, TextAlignment.box(centerAlign), 0L, 0, false, 2, 0,
                    labelStyle, composerImpl, 0, 24576, 113660);
            // Closes the column node opened by startReusableNode, after all three children have
            // been emitted.
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart receives the original changed rather than dirty, so the next run works
            // out the change bits afresh.
            scope.updateScope(new TextChipRestart(iconRes, textRes, changed, modifier, onClick));
        }
    }
}
