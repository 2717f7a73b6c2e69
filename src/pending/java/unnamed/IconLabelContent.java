/*
 * Compose content lambda that draws a selectable item. It builds a box that holds a background
 * layer sized from the item dimensions, and centred over that layer a row with an optional icon
 * and a text label. The selected flag picks the colour resource that tints both the icon and the
 * label. The label comes from text, or else from the string resource id, or else is empty. invoke
 * follows the Compose calling convention: it takes a scope, the composer and change flags, and it
 * skips all work when the composer reports nothing to do.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import kotlin.Unit;

public final class IconLabelContent implements TriFunction {
    /**
     * Only its size is read, and only for the background layer.
     */
    public final ItemDimensions modifier;
    /**
     * Picks selectedColor over unselectedColor as the tint resource for the icon and the label.
     */
    public final boolean selectedFlag;
    public final int selectedColor;
    public final int unselectedColor;
    public final HorizontalArrangement arrangement;
    /**
     * Drawable resource id for the icon; a null value leaves the icon out of the row.
     */
    public final Integer icon;
    /**
     * Takes priority over textResId when both are set.
     */
    public final String text;
    public final Integer textResId;
    public final int textAlign;
    public final LabelTextStyle textStyle;
    /**
     * spacing.gap becomes the end padding between the icon and the label.
     */
    public final Spacing spacing;

    public IconLabelContent(ItemDimensions modifier, boolean selectedFlag, int selectedColor, int unselectedColor,
                            HorizontalArrangement arrangement, Integer icon, String text,
                            Integer textResId, int textAlign, LabelTextStyle textStyle, Spacing spacing) {
        this.modifier = modifier;
        this.selectedFlag = selectedFlag;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.arrangement = arrangement;
        this.icon = icon;
        this.text = text;
        this.textResId = textResId;
        this.textAlign = textAlign;
        this.textStyle = textStyle;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        LayoutScope layoutScope = (LayoutScope) o1;
        Composer composer = (Composer) o2;
        int flags = (Integer) o3;
        layoutScope.getClass();
        // The masked bits equal 16 only when nothing changed and no run is forced. Flags 0x10 give
        // changed false, while flags 0x11 give changed true with force 1.
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        Composer composerImpl = (Composer) composer;
        boolean execute = composerImpl.shouldExecute(changed, force);
        Applier applier = composerImpl.getApplier();
        if (execute) {
            TraceMarker marker = ComposerTracing.MARKER;
            ModifierCompanion modifierKind = Modifier.Companion;
            AlignmentFactory.INSTANCE.getClass();
            // Box measure policy aligned to the start, shared with the row node further down
            // through the same setter functions.
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.BOX_START, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposeRuntime.materializeModifier(composerImpl, modifierKind);
            UiNodeFactory.COMPANION.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            String str = null;
            // If invalidApplier returns, throw null raises a NullPointerException, so composition
            // never continues without an applier.
            if (applier == null) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            // Box node holding the background layer
            composerImpl.startReusableNode();
            // A first composition creates a node from the constructor. A recomposition reuses the
            // node already in the slot table.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The node gets its measure policy, composition locals, composite key hash and
            // modifier before any children are emitted into it.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, boxPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, keyHashValue, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, boxModifier, setModifier);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The background is sized from modifier.size, given zero padding, centred in the box
            // and passed 0.0F to withLayer, while the row further down gets 1.0F.
            Modifier sized = SizeModifiers.withSize(modifierKind, this.modifier.size);
            DpUnit.Companion dpCompanion = DpUnit.COMPANION;
            Modifier padded = PaddingModifiers.paddingAll(sized, 0.0F);
            BiasAlignment center = Alignments.CENTER;
            BackgroundLayer.draw(ComposeSupport.withLayer(boxScope.align(padded, center), 0.0F), ColorResources.color(composerImpl, 2131099703), 0.0F, 0L, 0, 0.0F, composerImpl, 0, 60);
            int colorRes;
            // Resolved once and reused for both the icon tint and the label colour.
            if (this.selectedFlag) {
                colorRes = this.selectedColor;
            } else {
                colorRes = this.unselectedColor;
            }
            // Row node with the optional icon and the label
            BiasAlignment.Vertical rowAlignment = Alignments.ROW_CENTER;
            Modifier rowChildModifier = ComposeSupport.withLayer(boxScope.align(modifierKind, center), 1.0F);
            // The row spaces its children with the given arrangement and centres them vertically.
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(this.arrangement, rowAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposeRuntime.materializeModifier(composerImpl, rowChildModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, setPolicy);
            NodeUpdater.set(composerImpl, rowLocals, setLocals);
            // KeyHashUpdater does in one call the key-hash set and the reconcile that the box node
            // did in two.
            KeyHashUpdater.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, rowModifier, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            Integer icon2 = this.icon;
            // Distinct group keys for the with-icon and without-icon branches make a switch
            // between them replace the group content instead of reusing mismatched slots.
            if (icon2 == null) {
                composerImpl.startReplaceGroup(-978819251);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-978819250);
                VectorImage.Companion imageCompanion = VectorImage.COMPANION;
                VectorImage image = VectorResources.vectorResource(icon2, composerImpl, 6);
                long q = ColorResources.color(composerImpl, colorRes);
                // The icon has no content description and uses spacing.gap as its end padding.
                IconComposable.icon(image, null, PaddingModifiers.padding(modifierKind, 0.0F, 0.0F, this.spacing.gap, 0.0F, 11), q, composerImpl, 48, 0);
                Unit unit = Unit.INSTANCE;
                composerImpl.endGroup(false);
            }
            String label = this.text;
            // When text is null, textResId is resolved through ComposeResources.string. If both
            // are null, str stays null and the label becomes "".
            if (label == null) {
                composerImpl.startReplaceGroup(-1555581777);
                Number number = this.textResId;
                if (number == null) {
                    composerImpl.startReplaceGroup(-978421087);
                } else {
                    composerImpl.startReplaceGroup(-978421086);
                    str = ComposeResources.string(composerImpl, number.intValue());
                }
                composerImpl.endGroup(false);
                if (str == null) {
                    label = "";
                } else {
                    label = str;
                }
            } else {
                // The text-present branch also opens an outer group, so the endGroup after this
                // if/else closes a group on either path.
                composerImpl.startReplaceGroup(-1555583451);
            }
            composerImpl.endGroup(false);
            TextAlignment alignment = TextAlignment.of(this.textAlign);
            long q2 = ColorResources.color(composerImpl, colorRes);
            FontWeightSpec.COMPANION.getClass();
            FontWeightSpec weight = FontWeightSpec.LABEL_WEIGHT;
            // The label style is a copy of textStyle with the tint colour and LABEL_WEIGHT as the
            // font weight.
            TextComposable.text(label, null, 0L, null, 0L, null, 0L, null, alignment, 0L, 0, false, 0, 0,
                    LabelTextStyle.copy(this.textStyle, q2, 0L, weight, null, null, 0L, 0L, 0, 0L, null, null, 16777210), composerImpl, 0, 0, 130046);
            // These two calls close the row node and then the box node, in reverse order of their
            // startReusableNode calls.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            // With nothing changed, the composer skips the whole group and keeps the previous
            // output.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
