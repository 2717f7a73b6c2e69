/*
 * Compose UI for a card and two text blocks. ShowCard lays out a clickable, bordered, full-width
 * row. The row holds a column with title and subtitle and, only when preview items exist, a box
 * filled by ShowPreviewItems with up to two tilted media previews. ShowCaption and
 * ShowLabelledText draw padded, full-width text. Each function opens a restart group and builds
 * change flags from its arguments. It then either emits layout nodes (begin, create or reuse, set
 * policy, locals, key hash and modifier, end) or skips the group. Finally it registers a lambda
 * holding its arguments so the scope can be recomposed.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract class MessageCardComponents {
    /**
     * Preview-box sizes used by ShowPreviewItems: each preview's background is at least
     * ItemMinWidth wide, and the box holding the previews is ItemMaxWidth by ItemHeight.
     */
    public static final float ItemMinWidth;
    public static final float ItemMaxWidth;
    public static final float ItemHeight;

    static {
        ColorSchemeKeys.SizeDefaultsInspector sizeDefaults = ColorSchemeKeys.defaults;
        ItemMinWidth = 100.0F;
        ItemMaxWidth = 130.0F;
        ItemHeight = 108.0F;
    }

    /**
     * Renders the card. The previews branch depends only on whether previewItems is empty.
     */
    public static final void ShowCard(String title, String subtitle, List previewItems, Function0 onClick, Modifier inputModifier, Composer composer, int changed) {
        // Each required argument is null-checked through getClass before beginRestartGroup, so a
        // null fails with NullPointerException without leaving an open group.
        title.getClass();
        subtitle.getClass();
        previewItems.getClass();
        onClick.getClass();
        Composer impl = (Composer) composer;
        // Paired with finishRestartGroup below on both the run and skip paths; the begin and end
        // calls must stay balanced.
        impl.beginRestartGroup(-840648354);
        NodeApplier applier = impl.getApplier();
        // Each argument owns three bits: 4 marks it changed, 2 marks it unchanged. With changed 0,
        // all arguments unchanged and the forced 0x6000 for the modifier slot, flags becomes
        // 2+16+128+1024+24576 = 25746.
        int flags = changed | (impl.hasChanged(title) ? 4 : 2) | (impl.hasChanged(subtitle) ? 32 : 16) | (impl.hasChanged(previewItems) ? 256 : 128) | (impl.hasChangedInstance(onClick) ? 2048 : 1024) | 0x6000;
        Modifier modifier;
        // The mask reads bit 0 and the "unchanged" bit of each slot. 25746 & 0x2493 is exactly
        // 9362, so the second argument is false. A changed title ORs 4 instead of 2, giving 9360,
        // and makes it true.
        if (impl.shouldRun(flags & 1, (flags & 0x2493) != 9362)) {
            modifier = Modifier.Companion;
            ComposeKey composeKey = ComposeNodeDefaults.defaultKey;
            SpacingTokens spacingTokens = (SpacingTokens) impl.readLocal(LocalSpacing.key);
            Rounding rounding = (Rounding) impl.readLocal(SharedPool.shared);
            // The slot must be read at this same position on every pass, so the interaction handle
            // stays tied to this card across recompositions.
            Object value = impl.nextSlot();
            Composer.companion.getClass();
            // The interaction handle is created only when the slot is still empty.
            StoreHandle storeHandle = (StoreHandle) (value == Composer.Companion.getEmpty() ? StringHelpers.createAndApply(impl) : value);
            CornerShape cornerShape = CornerShapes.of(rounding.huge);
            ModifierTarget target = ModifierKeys.fullWidth;
            Modifier blockCardModifier = modifier.chain(target);
            ColorSchemeKeys.SizeDefaultsInspector item = ColorSchemeKeys.defaults;
            // The card is fixed at 132 high, clipped to the huge rounding, and filled with one
            // color resource. The fill stays inside the rounded corners because the clip is
            // applied first.
            Modifier backgroundModifier = IoUtilsKt.withBackground(Clipping.clipTo(ModifierKeys.withHeight(target, 132.0F), cornerShape), ColorResources.read(impl, 2131099731), RectangleShapes.rectangle);
            StrokeSpec insets = ScopeKt.stroke(ColorResources.read(impl, 2131099711), 1.0F);
            // The border goes on outside the background, and the click handler wraps both, so the
            // whole bordered card is the touch target.
            Modifier clickableModifier = androidx.compose.foundation.b.b(BorderModifierFactory.withBorder(backgroundModifier, insets.width, insets.brush, cornerShape), storeHandle, null, false, null, onClick, 28);
            float startPadding = spacingTokens.cardStartPadding;
            float spacing = spacingTokens.itemSpacing;
            // Only start and end padding are applied; top and bottom stay at zero.
            Modifier paddedModifier = IoUtilsKt.withPadding(clickableModifier, startPadding, 0.0F, spacingTokens.cardEndPadding, 0.0F, 10);
            AlignmentFactory.companion.getClass();
            // The row puts itemSpacing between its children, that is, between the text column and
            // the preview box.
            AlignmentFactory.SpacedArrangement alignment1 = AlignmentFactory.spaced(spacing);
            ColorTokens2.companion.getClass();
            BoxMeasurePolicy measurePolicy = StyleDefaults.rememberStyle(alignment1, Alignments.rowAlignment, impl, 48);
            int hashCode = Long.hashCode(impl.keyHash);
            CompositionLocalMap nodeApplier = impl.getCurrentCompositionLocalMap();
            Modifier cardModifier = ComposedModifierKt.materializeModifier(impl, paddedModifier);
            UiNodes.companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // The applier is checked before any node is begun, so a failure leaves no node group
            // half open.
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // On first composition a new UI node is created; on later passes the existing one is
            // reused and only its properties are updated.
            impl.beginReusableNode();
            if (impl.isInserting) {
                impl.createNodeWith(nodeConstructor);
            } else {
                impl.reuseNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash and modifier are applied in this order,
            // and every node in this file repeats that sequence.
            NodeUpdater.set(impl, measurePolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(impl, nodeApplier, setLocals);
            Integer num = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(impl, num, setKeyHash);
            Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(impl, initNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(impl, cardModifier, setModifier);
            // The column's modifier is derived from the row scope, so the column's width depends
            // on its place in the outer row rather than on a fixed size.
            Modifier rowModifier = RowScopeHolder.instance.expand(modifier);
            // The title and subtitle sit half the row spacing apart; an itemSpacing of 16 gives 8.
            AlignmentFactory.SpacedArrangement verticalHalf = AlignmentFactory.spaced(spacing / 2.0F);
            ArrangementFactory.StyleKey verticalTop = Alignments.columnAlignment;
            MeasurePolicyState measurePolicyState = ComposeStyleHolder.rememberStyle(verticalHalf, verticalTop, impl, 0);
            int hashCode1 = Long.hashCode(impl.keyHash);
            CompositionLocalMap nodeApplier1 = impl.getCurrentCompositionLocalMap();
            Modifier rowModifier1 = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.beginReusableNode();
            if (impl.isInserting) {
                impl.createNodeWith(nodeConstructor);
            } else {
                impl.reuseNode();
            }
            NodeUpdater.set(impl, measurePolicyState, setMeasurePolicy);
            NodeUpdater.set(impl, nodeApplier1, setLocals);
            StringHelpers.applyKeyHash(hashCode1, impl, setKeyHash, impl, initNode);
            NodeUpdater.set(impl, rowModifier1, setModifier);
            ShapeModifier shapeModifier = ShapeModifier.INSTANCE;
            AppColors.companion.getClass();
            BorderModifier borderModifier = AppColors.current(impl);
            TextStyleSpec titleStyle = ColorProvider.resolve(borderModifier, impl);
            // flags & 0xe hands the title's change bits to the text call and drops bit 0.
            TextComposable.show(title, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, impl, flags & 0xe, 0, 131070);
            BorderModifier borderModifier2 = AppColors.current(impl);
            TextStyleSpec subtitleStyle = borderModifier2.secondaryStyle;
            // Shifting by 3 moves the subtitle's slot into position 0 before the same mask is
            // applied.
            TextComposable.show(subtitle, null, ColorResources.read(impl, 2131099725), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, impl, flags >> 3 & 0xe, 0, 131066);
            // Closes only the inner column node; the outer row stays open, so the preview box
            // becomes its second child.
            impl.endGroup(true);
            // The two branches use different replace-group keys. The slot table keeps them apart
            // when the list switches between empty and non-empty.
            if (!previewItems.isEmpty()) {
                impl.beginReplaceGroup(808699067);
                Modifier previewModifier = ModifierKeys.fillWidth(modifier, 1.0F);
                MeasurePolicyState measurePolicyState1 = ComposeStyleHolder.rememberStyle(AlignmentFactory.top, verticalTop, impl, 0);
                int hashCode2 = Long.hashCode(impl.keyHash);
                CompositionLocalMap nodeApplier2 = impl.getCurrentCompositionLocalMap();
                Modifier contentModifier2 = ComposedModifierKt.materializeModifier(impl, previewModifier);
                impl.beginReusableNode();
                if (impl.isInserting) {
                    impl.createNodeWith(nodeConstructor);
                } else {
                    impl.reuseNode();
                }
                NodeUpdater.set(impl, measurePolicyState1, setMeasurePolicy);
                NodeUpdater.set(impl, nodeApplier2, setLocals);
                StringHelpers.applyKeyHash(hashCode2, impl, setKeyHash, impl, initNode);
                NodeUpdater.set(impl, contentModifier2, setModifier);
                // A 32-high spacer comes first in the preview column, so the previews start 32
                // below the column's top.
                IoUtilsKt.spacer(impl, ModifierKeys.withHeight(modifier, 32.0F));
                // The shift by 6 passes previewItems' change bits as ShowPreviewItems' first slot.
                ShowPreviewItems(previewItems, null, impl, flags >> 6 & 0xe);
                // The first end closes the preview node and the second closes the replace group;
                // reversing them would unbalance the groups.
                impl.endGroup(true);
                impl.endGroup(false);
            } else {
                impl.beginReplaceGroup(808865320);
                impl.endGroup(false);
            }
            // Closes the outer row node opened before the column.
            impl.endGroup(true);
        } else {
            // Skipping keeps the previously emitted nodes untouched.
            impl.skipGroup();
            // The skip path keeps the caller's modifier for the recompose lambda; the run path
            // stores Modifier.Companion.
            modifier = inputModifier;
        }

        ScopeUpdateScope recomposeScope = impl.finishRestartGroup();
        if (recomposeScope != null) {
            // The lambda receives the original changed value, not the computed flags, so a restart
            // recomputes the flags from scratch.
            recomposeScope.block = new SwitchLambda2(title, subtitle, previewItems, onClick, modifier, changed, 19);
        }
    }

    /**
     * Draws up to two preview items layered inside one fixed-size box.
     */
    public static final void ShowPreviewItems(List previewItems, Modifier modifier, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.beginRestartGroup(-713958919);
        int flags = changed;
        // The flags are computed only when the caller gave no change information for the list,
        // that is, when bits 1 and 2 are both clear. Bit 3 then chooses an instance comparison
        // over an equality comparison.
        if ((changed & 6) == 0) {

            flags = changed | (((changed & 8) == 0 ? impl.hasChanged(previewItems) : impl.hasChangedInstance(previewItems)) ? 4 : 2);
        }

        // Sets bits 4 and 5 for the modifier slot. The mask checks only bit 4, so the modifier
        // never forces the body to run.
        flags = flags | 0x30;
        // With changed 0 and an equal list, flags is 2|0x30 = 50 and 50 & 0x13 = 18, so the second
        // argument is false. If the caller passes 4 instead, flags is 52, 52 & 0x13 = 16, and the
        // second argument is true.
        if (impl.shouldRun(flags & 1, (flags & 0x13) != 18)) {
            // Layout here starts from Modifier.Companion, and the recompose lambda receives this
            // value.
            modifier = Modifier.Companion;
            ComposeKey composeKey = ComposeNodeDefaults.defaultKey;
            Rounding rounding = (Rounding) impl.readLocal(SharedPool.shared);
            CornerShape cornerShape = CornerShapes.of(rounding.large);
            // Each preview gets a background that is at least ItemMinWidth wide, clipped to the
            // large rounding before it is filled.
            Modifier paddingModifier = IoUtilsKt.withBackground(Clipping.clipTo(ModifierKeys.withMinWidth(modifier, ItemMinWidth), cornerShape), ColorResources.read(impl, 2131099732), RectangleShapes.rectangle);
            ColorSchemeKeys.SizeDefaultsInspector items = ColorSchemeKeys.defaults;
            StrokeSpec insets = ScopeKt.stroke(ColorResources.read(impl, 2131099713), 1.0F);
            // This combined background and border is chained onto each preview after its rotation,
            // so each preview's frame turns with it.
            Modifier borderModifier = BorderModifierFactory.withBorder(paddingModifier, insets.width, insets.brush, cornerShape);
            // The box itself is fixed at ItemMaxWidth by ItemHeight, so the previews may overlap
            // or overflow inside it.
            Modifier sizedModifier = ModifierKeys.withHeight(ModifierKeys.withWidth(modifier, ItemMaxWidth), ItemHeight);
            ColorTokens2.companion.getClass();
            BoxPolicy boxPolicy = PopupFactory.boxPolicy(Alignments.previewBoxAlignment, false);
            int hashCode = Long.hashCode(impl.keyHash);
            CompositionLocalMap nodeApplier = impl.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(impl, sizedModifier);
            UiNodes.companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (impl.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            impl.beginReusableNode();
            if (impl.isInserting) {
                impl.createNodeWith(nodeConstructor);
            } else {
                impl.reuseNode();
            }
            NodeUpdater.set(impl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(impl, nodeApplier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(impl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(impl, contentModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnArrangement arrangement = ColumnArrangement.INSTANCE;
            // At most the first two items are shown, each rotated differently.
            VideoStyleUiModel firstItem = (VideoStyleUiModel) CollectionsKt.P(0, previewItems);
            // A missing item still opens and closes a group with its own key, so the group
            // structure matches in both cases.
            if (firstItem == null) {
                impl.beginReplaceGroup(-383523386);
                impl.endGroup(false);
            } else {
                impl.beginReplaceGroup(-383523385);
                String previewUrl = firstItem.previewUrl;
                String posterUrl = firstItem.posterUrl;
                // The two previews are tilted in opposite directions, -15 here and 10 for the
                // second, and each uses its own alignment inside the box.
                Modifier previewModifier = Transforms.rotated(arrangement.alignWithin(modifier, Alignments.firstPreviewAlignment), -15.0F).chain(borderModifier);
                MediaPreview.show(previewUrl, false, null, PreviewModifiers.apply(previewModifier, 0.0F, impl, 1), posterUrl, impl, 432);
                impl.endGroup(false);
            }
            VideoStyleUiModel secondItem = (VideoStyleUiModel) CollectionsKt.P(1, previewItems);
            if (secondItem == null) {
                impl.beginReplaceGroup(-383041305);
                impl.endGroup(false);
            } else {
                impl.beginReplaceGroup(-383041304);
                String previewUrl = secondItem.previewUrl;
                String posterUrl = secondItem.posterUrl;
                Modifier previewModifier = Transforms.rotated(arrangement.alignWithin(modifier, Alignments.secondPreviewAlignment), 10.0F).chain(borderModifier);
                MediaPreview.show(previewUrl, false, null, PreviewModifiers.apply(previewModifier, 0.0F, impl, 1), posterUrl, impl, 432);
                impl.endGroup(false);
            }
            impl.endGroup(true);
        } else {
            impl.skipGroup();
        }
        ScopeUpdateScope recomposeScope = impl.finishRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ListModifierLambda(previewItems, modifier, changed, 10);
        }
    }

    /**
     * The arguments come in a different order from the other functions: changed and composer
     * first, text last.
     */
    public static final void ShowCaption(int changed, Composer composer, Modifier modifier, String text) {
        text.getClass();
        Composer impl = (Composer) composer;
        impl.beginRestartGroup(273506888);
        // Two slots: text at bits 0 to 2 and modifier at bits 3 to 5.
        int flags = changed | (impl.hasChanged(text) ? 4 : 2) | (impl.hasChanged(modifier) ? 32 : 16);
        // The body is skipped only when both text and modifier carry the "unchanged" bit (2+16 =
        // 18) and bit 0 is clear.
        if (impl.shouldRun(flags & 1, (flags & 0x13) != 18)) {
            ComposeKey composeKey = ComposeNodeDefaults.defaultKey;
            SpacingTokens spacingTokens = (SpacingTokens) impl.readLocal(LocalSpacing.key);
            // The caller's modifier is extended to full width, and then captionPadding is applied
            // on all four sides.
            Modifier captionModifier = IoUtilsKt.withPaddingAll(modifier.chain(ModifierKeys.fullWidth), spacingTokens.captionPadding);
            ColorTokens2.companion.getClass();
            BoxPolicy boxPolicy = PopupFactory.boxPolicy(Alignments.captionAlignment, false);
            int hashCode = Long.hashCode(impl.keyHash);
            CompositionLocalMap nodeApplier = impl.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(impl, captionModifier);
            UiNodes.companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (impl.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            impl.beginReusableNode();
            if (impl.isInserting) {
                impl.createNodeWith(nodeConstructor);
            } else {
                impl.reuseNode();
            }
            NodeUpdater.set(impl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(impl, nodeApplier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(impl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(impl, contentModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnArrangement arrangement = ColumnArrangement.INSTANCE;
            AppColors.companion.getClass();
            BorderModifier borderModifier = AppColors.current(impl);
            TextStyleSpec captionFont = borderModifier.captionStyle;
            long color = ColorResources.read(impl, 2131099725);
            TypographyTokens2.companion.getClass();
            // The caption uses the caption style and a fixed color resource, and is aligned by the
            // shared text-align token.
            TextComposable.show(text, null, color, null, 0L, null, 0L, null, TypographyTokens2.wrap(TypographyTokens2.textAlign), 0L, 0, false, 0, 0, captionFont, impl, flags & 0xe, 0, 130042);
            impl.endGroup(true);
        } else {
            impl.skipGroup();
        }
        ScopeUpdateScope recomposeScope = impl.finishRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new TextModifierLambda(text, modifier, changed, 3);
        }
    }

    /**
     * Renders a label above its value in one column, both aligned alike.
     */
    public static final void ShowLabelledText(String label, String value, Modifier modifier, Composer composer, int changed) {
        label.getClass();
        value.getClass();
        Composer impl = (Composer) composer;
        impl.beginRestartGroup(1994156453);
        // Three slots. The body is skipped when label, value and modifier all carry their
        // "unchanged" bits (2+16+128 = 146) and bit 0 is clear.
        int flags = changed | (impl.hasChanged(label) ? 4 : 2) | (impl.hasChanged(value) ? 32 : 16) | (impl.hasChanged(modifier) ? 256 : 128);
        if (impl.shouldRun(flags & 1, (flags & 0x93) != 146)) {
            ComposeKey composeKey = ComposeNodeDefaults.defaultKey;
            SpacingTokens spacingTokens = (SpacingTokens) impl.readLocal(LocalSpacing.key);
            Modifier labelModifier = IoUtilsKt.withPaddingAll(modifier.chain(ModifierKeys.fullWidth), spacingTokens.labelPadding);
            ColorTokens2.companion.getClass();
            ArrangementFactory.StyleKey start = Alignments.centeredColumnAlignment;
            AlignmentFactory.companion.getClass();
            // Children stack from the top, and horizontal placement comes from the centered column
            // alignment.
            MeasurePolicyState measurePolicyState = ComposeStyleHolder.rememberStyle(AlignmentFactory.top, start, impl, 48);
            int hashCode = Long.hashCode(impl.keyHash);
            CompositionLocalMap nodeApplier = impl.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(impl, labelModifier);
            UiNodes.companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (impl.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            impl.beginReusableNode();
            if (impl.isInserting) {
                impl.createNodeWith(nodeConstructor);
            } else {
                impl.reuseNode();
            }
            NodeUpdater.set(impl, measurePolicyState, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(impl, nodeApplier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(impl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(impl, contentModifier, ComposeUiNode.Companion.getSetModifier());
            ShapeModifier shapeModifier = ShapeModifier.INSTANCE;
            AppColors.companion.getClass();
            BorderModifier borderModifier = AppColors.current(impl);
            TextStyleSpec labelFont = ColorProvider.resolve(borderModifier, impl);
            TypographyTokens2.companion.getClass();
            int typography1 = TypographyTokens2.textAlign;
            // The label and value share one alignment token so that their lines line up.
            TextComposable.show(label, null, 0L, null, 0L, null, 0L, null, TypographyTokens2.wrap(typography1), 0L, 0, false, 0, 0, labelFont, impl, flags & 0xe, 0, 130046);
            BorderModifier borderModifier2 = AppColors.current(impl);
            TextStyleSpec valueFont = borderModifier2.secondaryStyle;
            // The value differs from the label only in its secondary style and its color resource.
            TextComposable.show(value, null, ColorResources.read(impl, 2131099725), null, 0L, null, 0L, null, TypographyTokens2.wrap(typography1), 0L, 0, false, 0, 0, valueFont, impl, flags >> 3 & 0xe, 0, 130042);
            impl.endGroup(true);
        } else {
            impl.skipGroup();
        }
        ScopeUpdateScope recomposeScope = impl.finishRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new TwoTextModifierLambda(label, value, modifier, changed, 3);
        }
    }
}
