/*
 * Draws one selectable palette card in Jetpack Compose and turns a palette style enum into the
 * state that card needs. renderPaletteItem emits a clipped, bordered column node. The column holds
 * a preview box, showing either an icon or a row of colour swatches, and below it a label box with
 * the style's title. toScopeState supplies the title resource, id, swatch list and icon flag per
 * style. Each node follows the same steps: materialise its modifier, create or reuse the node,
 * then reconcile its setters. Every start call must be matched by an end call in reverse order.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class PaletteUi {

    /**
     * Compose entry point; changed holds the caller's dirty bits and is passed unchanged to the
     * restart lambda, so a later recomposition starts from the same flags.
     */
    public static final void renderPaletteItem(ScopeState state, boolean isSelected, Function0 onSelect, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-701177825);
        Applier applier = composerImpl.getApplier();
        // Each parameter adds one of two bits, the higher one when the composer reports it
        // changed: state 4 or 2, isSelected 32 or 16, onSelect 256 or 128, modifier 2048 or 1024.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedFlag(isSelected) ? 32 : 16) | (composerImpl.changed(onSelect) ? 256 : 128) | (composerImpl.changedInstance(modifier) ? 2048 : 1024);
        // Mask 1171 keeps the four unchanged bits and bit 1, and equals 1170 only when every
        // parameter is unchanged and bit 1 is clear. With changed 0 and only state changed, dirty
        // is 1172 and dirty & 1171 is 1168, so the body runs. With nothing changed, dirty is 1170
        // and shouldExecute may skip.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            ThemeColors themeColors = ThemeTokens.themeColors;
            // Corner rounding and sizes are read from composition locals rather than parameters,
            // so they can differ between call sites with identical arguments.
            Rounding rounding = (Rounding) composerImpl.getCurrentValue(SharedPool.shared);
            Sizes sizes = (Sizes) composerImpl.getCurrentValue(DimensionTokensKey.key);
            CornerShape shape = CornerShapes.rounded(rounding.sm);
            DimensionValue.Companion dimensionCompanion = DimensionValue.Companion;
            // Height is fixed at 128 before clipping, and the selection border uses the same
            // rounded shape so it follows the clipped corners.
            Modifier bordered = SelectionBorders.selectionBorder(ComposeHelpers.clip(SizeModifiers.height(modifier, 128.0F), shape), isSelected, shape, composerImpl);
            // Attaches the selected state and onSelect with the item role, so the whole card acts
            // as one selectable element.
            Modifier selectableModifier = ComposeUtils.selectable(bordered, isSelected, SemanticRole.of(SemanticRole.itemRole), onSelect);
            VerticalArrangement topArrangement = Arrangements.top;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, Alignments.start, composerImpl, 0);
            int compoundKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            NodeApplier2 localMap = composerImpl.currentNodeApplier();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, selectableModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Without an applier no node can be attached, so invalidApplier is called before any
            // node work starts.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startApplier();
            // Creates the node while inserting on first composition, and reuses the existing one
            // on recomposition.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // These setters are fetched once and reused for the preview and row nodes below,
            // applied in the same order for every node.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.reconcile(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.reconcile(composerImpl, localMap, setLocals);
            Integer compoundKeyBoxed = compoundKey;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.reconcile(composerImpl, compoundKeyBoxed, setHash);
            Function1 applyDeferred = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, applyDeferred);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.reconcile(composerImpl, materialized, setModifier);
            ColumnArrangement columnArrangement = ColumnArrangement.INSTANCE;
            ModifierCompanion modifierBase = Modifier.Companion;
            Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            modifierBase.then(fillWidth);
            // Preview area: either an icon or a row of color swatches
            Modifier padded = Coroutines.background(SizeModifiers.height(fillWidth, 84.0F), ColorsHelper.colorResource(composerImpl, 2131099731), RectShape.INSTANCE);
            // The preview strip is 84 high and centres its content.
            BoxPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
            int previewKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            NodeApplier2 previewLocals = composerImpl.currentNodeApplier();
            Modifier previewMaterialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            composerImpl.startApplier();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.reconcile(composerImpl, boxPolicy, setMeasurePolicy);
            NodeUpdater.reconcile(composerImpl, previewLocals, setLocals);
            ComposeNodeHelper.updateHashAndApply(previewKey, composerImpl, setHash, composerImpl, applyDeferred);
            NodeUpdater.reconcile(composerImpl, previewMaterialized, setModifier);
            BoxScopeImpl previewScope = BoxScopeImpl.INSTANCE;
            // Each branch sits in its own replace group with a distinct key, so flipping showIcon
            // replaces the preview content rather than reusing the other branch's slots.
            if (state.showIcon) {
                composerImpl.startReplaceGroup(776099248);
                IconPainter painter = PainterResources.painterResource(2131231399, composerImpl, 0);
                long tint = ColorValue.iconTint;
                // Icon is sized from the Sizes local, with a fixed tint and no content
                // description.
                IconComposables.icon(painter, null, SizeModifiers.size(modifierBase, sizes.iconSize), tint, composerImpl, 3128, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(776369258);
                Modifier fillSize = SizeModifiers.FILL_MAX_SIZE;
                RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composerImpl, 0);
                int rowKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                NodeApplier2 rowLocals = composerImpl.currentNodeApplier();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, fillSize);
                composerImpl.startApplier();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.reconcile(composerImpl, rowPolicy, setMeasurePolicy);
                NodeUpdater.reconcile(composerImpl, rowLocals, setLocals);
                ComposeNodeHelper.updateHashAndApply(rowKey, composerImpl, setHash, composerImpl, applyDeferred);
                NodeUpdater.reconcile(composerImpl, rowMaterialized, setModifier);
                RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                composerImpl.startReplaceGroup(1499843971);
                // Each colour becomes a box with equal weight, so five colours take a fifth of the
                // width each; an empty list leaves the row blank.
                Iterator iterator = state.colors.iterator();
                while (iterator.hasNext()) {
                    long color = ((ColorValue) iterator.next()).value;
                    BoxLayout.box(Coroutines.background(rowScope.weight(Modifier.Companion).then(SizeModifiers.FILL_MAX_SIZE), color, RectShape.INSTANCE), composerImpl, 0);
                }
                // Closes the groups this branch opened before the preview box is ended below,
                // keeping starts and ends paired.
                ComposerGroups.endGroups(composerImpl, false, true, false);
            }
            // Ends the preview box node; the label box that follows is its sibling inside the
            // column.
            composerImpl.endGroup(true);
            ModifierCompanion labelBase = Modifier.Companion;
            Modifier labelWidth = SizeModifiers.FILL_MAX_WIDTH;
            labelBase.then(labelWidth);
            // The label strip is 44 high, so the 84 preview plus 44 label fill the card's 128.
            Modifier labelBackground = Coroutines.background(SizeModifiers.height(labelWidth, 44.0F), ColorsHelper.colorResource(composerImpl, 2131099732), RectShape.INSTANCE);
            BoxPolicy labelBoxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
            ThemeColors labelThemeColors = ThemeTokens.themeColors;
            int labelKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            NodeApplier2 labelLocals = composerImpl.currentNodeApplier();
            Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composerImpl, labelBackground);
            Function0 labelFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startApplier();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(labelFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.reconcile(composerImpl, labelBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.reconcile(composerImpl, labelLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.reconcile(composerImpl, labelKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.reconcile(composerImpl, labelMaterialized, ComposeUiNode.Companion.getSetModifier());
            BoxScopeImpl labelScope = BoxScopeImpl.INSTANCE;
            // Horizontal padding comes from the Spacing composition local, with none vertically.
            Modifier labelModifier = Coroutines.paddingWithDefaults(labelBase, ((Spacing) composerImpl.getCurrentValue(SpacingKey.key)).horizontal, 0.0F, 2);
            String label = ComposeHelpers.stringResource(composerImpl, state.titleRes);
            // Copies the theme's bodyMedium style with only its colour replaced by a colour
            // resource.
            TextStyleSpec labelStyle = TextStyleSpec.copy(ThemeAccess.typography(composerImpl).bodyMedium, ColorsHelper.colorResource(composerImpl, 2131099717), 0L, null, null, null, 0L, 0L, 0, 0L, null, null,
                    16777214);
            TextComposables.text(label, labelModifier, 0L, null, 0L, null, 0L, null, TextAlignment.of(TextAlignment.labelAlign), 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 130044);
            // This endGroup closes the label box, and the next one closes the outer column.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            // Nothing changed, so the previous output is kept and the body is skipped.
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // Null means nothing read in this call can restart it, so no restart lambda is registered.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(state, isSelected, onSelect, modifier, changed, 5));
        }
    }

    /**
     * Copies title resource, id and showIcon from the style and chooses the swatch list here.
     */
    public static final ScopeState toScopeState(PaletteStyle style) {
        int titleRes = style.titleRes;
        String id = style.id;
        List colors;
        switch (style) {
            case DEFAULT:
                // DEFAULT gets no swatches, so if its preview row is shown it stays empty.
                colors = EmptyListHolder.INSTANCE;
                break;
            case NATURE:
                // Each other style lists five colours, drawn left to right in this order in the
                // preview row.
                colors = ListBuilders.listOf(new ColorValue[]{ColorValue.box(ColorFactory.fromArgb(4288713597L)), ColorValue.box(ColorFactory.fromArgb(4293383349L)), ColorValue.box(ColorFactory.fromArgb(4294371019L)),
                        ColorValue.box(ColorFactory.fromArgb(4290168746L)), ColorValue.box(ColorFactory.fromArgb(4292141780L))});
                break;
            case MID_SUMMER:
                colors = ListBuilders.listOf(new ColorValue[]{ColorValue.box(ColorFactory.fromArgb(4294174908L)), ColorValue.box(ColorFactory.fromArgb(4294308838L)), ColorValue.box(ColorFactory.fromArgb(4292206833L)),
                        ColorValue.box(ColorFactory.fromArgb(4291029244L)), ColorValue.box(ColorFactory.fromArgb(4289383899L))});
                break;
            case PASTEL:
                colors = ListBuilders.listOf(new ColorValue[]{ColorValue.box(ColorFactory.fromArgb(4294963450L)), ColorValue.box(ColorFactory.fromArgb(4294966995L)), ColorValue.box(ColorFactory.fromArgb(4293525468L)),
                        ColorValue.box(ColorFactory.fromArgb(4290505215L)), ColorValue.box(ColorFactory.fromArgb(4290887935L))});
                break;
            case VINTAGE:
                colors = ListBuilders.listOf(new ColorValue[]{ColorValue.box(ColorFactory.fromArgb(4281776792L)), ColorValue.box(ColorFactory.fromArgb(4293510250L)), ColorValue.box(ColorFactory.fromArgb(4294222433L)),
                        ColorValue.box(ColorFactory.fromArgb(4293357393L)), ColorValue.box(ColorFactory.fromArgb(4294965990L))});
                break;
            case SCANDINAVIAN:
                colors = ListBuilders.listOf(new ColorValue[]{ColorValue.box(ColorFactory.fromArgb(4294891479L)), ColorValue.box(ColorFactory.fromArgb(4294831320L)), ColorValue.box(ColorFactory.fromArgb(4294178803L)),
                        ColorValue.box(ColorFactory.fromArgb(4293061107L)), ColorValue.box(ColorFactory.fromArgb(4292859117L))});
                break;
            case INDUSTRIAL:
                colors = ListBuilders.listOf(new ColorValue[]{ColorValue.box(ColorFactory.fromArgb(4280430640L)), ColorValue.box(ColorFactory.fromArgb(4283579701L)), ColorValue.box(ColorFactory.fromArgb(4287995280L)),
                        ColorValue.box(ColorFactory.fromArgb(4290487695L)), ColorValue.box(ColorFactory.fromArgb(4293450189L))});
                break;
            case BOHO:
                colors = ListBuilders.listOf(new ColorValue[]{ColorValue.box(ColorFactory.fromArgb(4285949268L)), ColorValue.box(ColorFactory.fromArgb(4285690969L)), ColorValue.box(ColorFactory.fromArgb(4292254588L)),
                        ColorValue.box(ColorFactory.fromArgb(4287000196L)), ColorValue.box(ColorFactory.fromArgb(4288251504L))});
                break;
            case NEO:
                colors = ListBuilders.listOf(new ColorValue[]{ColorValue.box(ColorFactory.fromArgb(4290401747L)), ColorValue.box(ColorFactory.fromArgb(4294967295L)), ColorValue.box(ColorFactory.fromArgb(4294934228L)),
                        ColorValue.box(ColorFactory.fromArgb(4294948314L)), ColorValue.box(ColorFactory.fromArgb(4292133119L))});
                break;
            case WARM:
                colors = ListBuilders.listOf(new ColorValue[]{ColorValue.box(ColorFactory.fromArgb(4294966234L)), ColorValue.box(ColorFactory.fromArgb(4294897581L)), ColorValue.box(ColorFactory.fromArgb(4292571671L)),
                        ColorValue.box(ColorFactory.fromArgb(4293960197L)), ColorValue.box(ColorFactory.fromArgb(4285893193L))});
                break;
            // Reached only by a constant no case handles; noWhenBranchMatched reports it and null
            // is returned.
            default:
                Errors.noWhenBranchMatched();
                return null;
        }
        boolean showIcon = style.showIcon;
        return new ScopeState(titleRes, id, colors, showIcon);
    }
}
