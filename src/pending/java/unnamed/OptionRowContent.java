/*
 * Emits Compose UI for one of two layouts, picked by kind when the composer invokes it with an
 * Integer of changed flags. The constructors fill the shared fields differently: payload and extra
 * hold the edit and delete callbacks for kind 0 but the item sizes and texts for kind 1, so invoke
 * casts them per branch. Every layout node follows one sequence: read key hash, locals and
 * modifier, start a reusable node, create or reuse it, set its properties, emit children, end it.
 * When the composer skips, nothing is emitted and Unit is still returned.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Composable content for two option layouts; kind 0 is the selected-theme row, kind 1 the processing card
public final class OptionRowContent implements TriFunction {
    /**
     * 0 or 1, fixed by which constructor ran; invoke treats any value other than 0 as the
     * processing card.
     */
    public final int kind;
    /**
     * Spacing and size values read by both layouts for paddings, spacers and arrangement gaps.
     */
    public final SpacingTokens sizes;
    /**
     * Kind 0: the delete callback; kind 1: the VideoProcessingTexts holding the card's labels.
     */
    public final Object extra;
    /**
     * Kind 0: the title row's icon button action; kind 1: the footer button action while selected
     * is true.
     */
    public final Function0 onClick;
    /**
     * Kind 0 switches icon and label of the first button; kind 1 switches done versus pending
     * content, the footer label and action, and the hint.
     */
    public final boolean selected;
    /**
     * Kind 0: the set-theme button action; kind 1: the footer button action while selected is
     * false.
     */
    public final Function0 onSelect;
    /**
     * Kind 0: the edit callback; kind 1: the Sizes giving icon size and progress stroke width.
     */
    public final Object payload;

    /**
     * Kind 0 stores onEdit and onDelete in the untyped payload and extra fields, which invoke
     * casts back to Function0.
     */
    public OptionRowContent(SpacingTokens sizes, Function0 onClick, boolean selected, Function0 onSelect, Function0 onEdit, Function0 onDelete) {
        this.kind = 0;
        this.sizes = sizes;
        this.onClick = onClick;
        this.selected = selected;
        this.onSelect = onSelect;
        this.payload = onEdit;
        this.extra = onDelete;
    }

    /**
     * Kind 1 stores item sizes and texts in payload and extra; its argument order differs from the
     * kind 0 constructor, with selected second.
     */
    public OptionRowContent(SpacingTokens sizes, boolean selected, Sizes itemSizes, VideoProcessingTexts texts, Function0 onClick, Function0 onSelect) {
        this.kind = 1;
        this.sizes = sizes;
        this.selected = selected;
        this.payload = itemSizes;
        this.extra = texts;
        this.onClick = onClick;
        this.onSelect = onSelect;
    }

    /**
     * p2 is the Composer and p3 the changed flags as an Integer; p1 is read only by kind 1, as the
     * VisibilityScope.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        SpacingTokens sizes = this.sizes;
        Function0 onSelect = this.onSelect;
        Object extra = this.extra;
        Object payload = this.payload;
        boolean selected = this.selected;
        switch (this.kind) {
            case 0: {
                Function0 onEdit = (Function0) payload;
                Function0 onDelete = (Function0) extra;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // 17 is bits 0 and 4; the result is false only when bit 0 is clear and bit 4 set,
                // so 16 gives false while 17 or 0 give true.
                boolean visible = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer;
                // shouldExecute decides from visible and bit 0 whether to emit; false leads to
                // skipToGroupEnd at the end of the branch.
                boolean execute = composerImpl.shouldExecute(visible, intValue & 1);
                // The applier is read before the branch but only checked once node emission
                // starts.
                NodeApplier applier = composerImpl.getApplier();
                if (execute) {
                    EmptyModifier base = Modifier.EMPTY;
                    Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                    base.then(fillWidth);
                    // Row policy: children start-aligned horizontally and centered vertically.
                    RowMeasurePolicy rowPolicy = RowLayout.rememberMeasurePolicy(AlignmentFactory.START, Alignments.CENTER_VERTICALLY, composerImpl, 0);
                    // Key hash, locals and materialized modifier are read before startReusableNode
                    // and applied to the node after it is created or reused.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Emitting a node needs an applier; without one the error helper runs, and
                    // throw null raises a NullPointerException if it returns.
                    if (applier == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    // First composition inserts a new node from the constructor; later
                    // recompositions reuse the node already in that position.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Property order on the node is measure policy, locals, key hash, update hook,
                    // modifier; later nodes pass the key hash setter and update hook to
                    // AudioProcessingTexts.chunks instead of calling NodeUtils for them.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUtils.set(composerImpl, rowPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUtils.set(composerImpl, locals, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUtils.set(composerImpl, hashCode, setKeyHash);
                    Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUtils.update(composerImpl, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUtils.set(composerImpl, materialized, setModifier);
                    RowScope rowScope = RowScope.INSTANCE;
                    // 16777214 equals 2^24 − 2, a mask with bits 1 through 23 set and only bit 0
                    // clear; the hint color is the one real value among the zero and null
                    // placeholders.
                    TextStyle titleStyle = TextStyle.copy(ModifierProviderKt.current(composerImpl).titleStyle, ColorResources.colorResource(composerImpl, R.color.rec_text_field_hint), 0L, null, null, null, 0L, 0L, 0, 0L, null, null,
                            16777214);
                    OutlinedTextFieldViewHolder weight = OutlinedTextFieldViewHolder.EMPHASIS;
                    String title = CastButtonHelper.stringResource(composerImpl, R.string.theme_selected);
                    // The title gets the row's weight modifier, so it takes the width the icon
                    // button leaves.
                    Modifier weighted = rowScope.weight(base);
                    float contentPadding = sizes.contentPadding;
                    float itemSpacing = sizes.itemSpacing;
                    // Padding mask 12 (bits 2 and 3) marks the two 0.0F placeholders, so only the
                    // first two values, both contentPadding, apply.
                    TextComposable.text(title, ModifierKeys.padding(weighted, contentPadding, contentPadding, 0.0F, 0.0F, 12), 0L, null, 0L, weight, 0L, null, null, 0L, 0, false, 0,
                            0, titleStyle, composerImpl, 1572864, 0, 131004);
                    // buttonSize pads the icon button on every side.
                    Modifier buttonModifier = ModifierKeys.paddingAll(base, sizes.buttonSize);
                    ComposableLambda buttonContent = ComposableSingletons.buttonContent;
                    // The icon button sits at the row end and runs onClick; endNode right after
                    // closes the row.
                    ButtonComposable.iconButton(this.onClick, buttonModifier, false, null, null, buttonContent, composerImpl, 1572864, 60);
                    composerImpl.endNode();
                    // A sectionSpacing gap separates the title row from the button column below.
                    ModifierKeys.spacer(composerImpl, SizeModifiers.height(base, sizes.sectionSpacing));
                    float padding = sizes.contentPadding;
                    // Mask 10 (bits 1 and 3) marks the two 0.0F arguments, leaving contentPadding
                    // on the first and third values.
                    Modifier columnModifier = ModifierKeys.padding(fillWidth, padding, 0.0F, padding, 0.0F, 10);
                    // Column policy: top arrangement with start horizontal alignment.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.rememberMeasurePolicy(AlignmentFactory.TOP, Alignments.START, composerImpl, 0);
                    int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUtils.set(composerImpl, columnPolicy, setMeasurePolicy);
                    NodeUtils.set(composerImpl, locals2, setLocals);
                    // Receives the key hash plus the same key-hash setter and update hook the row
                    // node got through NodeUtils.
                    AudioProcessingTexts.chunks(hashCode2, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    NodeUtils.set(composerImpl, materialized2, setModifier);
                    // Filled icon with the theme_is_set label when selected, outline icon with
                    // theme_set otherwise.
                    int icon = selected ? R.drawable.ic_percent_circle_filled : R.drawable.ic_percent_circle_outline;
                    Integer label = selected ? R.string.theme_is_set : R.string.theme_set;
                    // Click actions are remembered and only recreated when their callback changes
                    boolean changed = composerImpl.changed(onSelect);
                    // rememberedValue reads slots by position, so the three remember blocks must
                    // run in this order on every composition; each wraps its callback in a
                    // ClickAction with its own code, 4, 5 or 6.
                    Object selectAction = composerImpl.rememberedValue();
                    // The empty sentinel marks a slot never written, so the first composition
                    // always creates the action.
                    if (changed || selectAction == Composer.Companion.getEmpty()) {
                        selectAction = new ClickAction(4, onSelect);
                        composerImpl.updateRememberedValue(selectAction);
                    }
                    // Set-theme button; its default mask 2811 is shared with the edit button.
                    ComposableButtons.iconTextButton(null, label, 0, 0, 0, false, (Function0) selectAction, icon, null, composerImpl, 0, 2811);
                    // itemSpacing separates the three stacked buttons.
                    ModifierKeys.spacer(composerImpl, SizeModifiers.height(base, itemSpacing));
                    Integer editLabel = R.string.theme_button_edit;
                    boolean editChanged = composerImpl.changed(onEdit);
                    Object editAction = composerImpl.rememberedValue();
                    if (editChanged || editAction == Composer.Companion.getEmpty()) {
                        editAction = new ClickAction(5, onEdit);
                        composerImpl.updateRememberedValue(editAction);
                    }
                    ComposableButtons.iconTextButton(null, editLabel, 0, 0, 0, false, (Function0) editAction, R.drawable.ic_edit, null, composerImpl, 0, 2811);
                    ModifierKeys.spacer(composerImpl, SizeModifiers.height(base, itemSpacing));
                    Integer deleteLabel = R.string.theme_button_delete;
                    boolean deleteChanged = composerImpl.changed(onDelete);
                    Object deleteAction = composerImpl.rememberedValue();
                    if (deleteChanged || deleteAction == Composer.Companion.getEmpty()) {
                        deleteAction = new ClickAction(6, onDelete);
                        composerImpl.updateRememberedValue(deleteAction);
                    }
                    // The delete button passes a tint color and mask 2803, which is 2811 − 8, the
                    // other buttons' mask with bit 3 cleared.
                    ComposableButtons.iconTextButton(null, deleteLabel, R.color.button_delete_tint, 0, 0, false, (Function0) deleteAction, R.drawable.ic_delete_trash_bucket, null, composerImpl, 0, 2803);
                    // Closes the button column.
                    composerImpl.endNode();
                    // The bottomSpacing spacer follows the column at the same level as the row.
                    ModifierKeys.spacer(composerImpl, SizeModifiers.height(base, sizes.bottomSpacing));
                } else {
                    // Skipping leaves the previously emitted row, column and spacers in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Sizes itemSizes = (Sizes) payload;
                VideoProcessingTexts texts = (VideoProcessingTexts) extra;
                VisibilityScope scope = (VisibilityScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // Bits 1 and 2 (mask 6) hold the scope's change state; when neither is set the
                // composer is asked, storing 4 for changed or 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= ((Composer) composer).changed(scope) ? 4 : 2;
                }
                // 19 is bits 0, 1 and 4 and 18 is bits 1 and 4, so skipping is considered only
                // with bit 0 clear, bit 4 set and the scope flag 2; a changed scope stores 4, the
                // masked value loses bit 1, and visible becomes true.
                boolean visible = (intValue & 19) != 18;
                Composer composerImpl = (Composer) composer;
                boolean execute = composerImpl.shouldExecute(visible, intValue & 1);
                NodeApplier applier = composerImpl.getApplier();
                if (execute) {
                    EmptyModifier base = Modifier.EMPTY;
                    // The outer box takes the scope's modifier and fills the maximum size.
                    Modifier boxModifier = ModifierKeys.inScope(base, scope).then(SizeModifiers.FILL_MAX_SIZE);
                    float spacing = sizes.spacing;
                    // Mask 1 marks the first amount, 0.0F, as a placeholder, so only spacing is
                    // applied.
                    Modifier paddedBox = ModifierKeys.symmetricPadding(boxModifier, 0.0F, spacing, 1);
                    // Children without their own align modifier sit top-start in the outer box.
                    MeasurePolicy boxPolicy = BoxLayout.rememberMeasurePolicy(Alignments.TOP_START, false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedBox);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    if (applier == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUtils.set(composerImpl, boxPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUtils.set(composerImpl, locals, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUtils.set(composerImpl, hashCode, setKeyHash);
                    Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUtils.update(composerImpl, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUtils.set(composerImpl, materialized, setModifier);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    AlignmentValue center = Alignments.CENTER;
                    // The inner box is centered within the outer box and centers its own children.
                    Modifier centered = boxScope.align(base, center);
                    MeasurePolicy innerPolicy = BoxLayout.rememberMeasurePolicy(center, false);
                    int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, centered);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUtils.set(composerImpl, innerPolicy, setMeasurePolicy);
                    NodeUtils.set(composerImpl, locals2, setLocals);
                    AudioProcessingTexts.chunks(hashCode2, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    NodeUtils.set(composerImpl, materialized2, setModifier);
                    // Square image: fills the width with aspect ratio 1.0 and crops the add-button
                    // drawable to fit.
                    Painter painter = PainterResources.painter(R.drawable.ic_add_button, composerImpl, 0);
                    Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                    Modifier imageModifier = AspectRatioModifiers.aspectRatio(fillWidth, 1.0F, false);
                    ImageComposable.image(painter, null, imageModifier, null, ContentScale.CROP, 0.0F, null, composerImpl, 25016, 104);
                    // Selected shows a check icon with doneLabel, otherwise a progress indicator
                    // with pendingLabel; either column is drawn in the centered inner box over the
                    // image.
                    if (selected) {
                        // The two branches use different replace-group keys, so toggling selected
                        // replaces one column with the other instead of reusing its slots.
                        composerImpl.startReplaceGroup(2097216256);
                        // Mask 2 marks the 0.0F placeholder, so spacing is the amount applied.
                        Modifier columnModifier = ModifierKeys.symmetricPadding(base, spacing, 0.0F, 2);
                        AlignmentValue.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                        // Children are spaced by spacing and centered horizontally.
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.rememberMeasurePolicy(AlignmentFactory.spacedBy(spacing), centerHorizontally, composerImpl, 48);
                        int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals3 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUtils.set(composerImpl, columnPolicy, setMeasurePolicy);
                        NodeUtils.set(composerImpl, locals3, setLocals);
                        AudioProcessingTexts.chunks(hashCode3, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        NodeUtils.set(composerImpl, materialized3, setModifier);
                        // The check icon is sized by iconSize and tinted with rec_icon, matching
                        // the progress indicator in the other branch.
                        VectorIcon checkIcon = VectorResources.vector(R.drawable.ic_check, composerImpl, 6);
                        long iconColor = ColorResources.colorResource(composerImpl, R.color.rec_icon);
                        IconComposable.icon(checkIcon, null, SizeModifiers.size(base, itemSizes.iconSize), iconColor, composerImpl, 48, 0);
                        String doneLabel = texts.doneLabel;
                        TextStyle labelStyle = ModifierProviderKt.current(composerImpl).labelStyle;
                        long labelColor = ColorResources.colorResource(composerImpl, R.color.rec_icon);
                        TextComposable.text(doneLabel, null, labelColor, null, 0L, null, 0L, null, TypographyTokens.of(TypographyTokens.CENTER), 0L, 0, false, 0, 0, labelStyle, composerImpl, 0,
                                0, 130042);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(2098191516);
                        Modifier columnModifier = ModifierKeys.symmetricPadding(base, spacing, 0.0F, 2);
                        AlignmentValue.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.rememberMeasurePolicy(AlignmentFactory.spacedBy(spacing), centerHorizontally, composerImpl, 48);
                        int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals3 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUtils.set(composerImpl, columnPolicy, setMeasurePolicy);
                        NodeUtils.set(composerImpl, locals3, setLocals);
                        AudioProcessingTexts.chunks(hashCode3, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        NodeUtils.set(composerImpl, materialized3, setModifier);
                        // The progress indicator uses the same iconSize as the check icon, with
                        // stroke width from itemSizes.
                        ProgressIndicator.circular(SizeModifiers.size(base, itemSizes.iconSize), ColorResources.colorResource(composerImpl, R.color.rec_icon), itemSizes.strokeWidth, 0L, 0, 0.0F, composerImpl, 0, 56);
                        String pendingLabel = texts.pendingLabel;
                        TextStyle labelStyle = ModifierProviderKt.current(composerImpl).labelStyle;
                        long labelColor = ColorResources.colorResource(composerImpl, R.color.rec_icon);
                        TextComposable.text(pendingLabel, null, labelColor, null, 0L, null, 0L, null, TypographyTokens.of(TypographyTokens.CENTER), 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0,
                                130042);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the inner box; the footer below is another child of the outer box.
                    composerImpl.endNode();
                    // The footer column aligns to the outer box's bottom center, fills the width
                    // and, per mask 2, takes spacing as its padding.
                    Modifier footerModifier = ModifierKeys.symmetricPadding(boxScope.align(base, Alignments.BOTTOM_CENTER).then(fillWidth), spacing, 0.0F, 2);
                    AlignmentValue.Horizontal footerAlignment = Alignments.CENTER_HORIZONTALLY;
                    float sectionSpacing = sizes.sectionSpacing;
                    // sectionSpacing separates the footer button from the hint.
                    ColumnMeasurePolicy footerPolicy = ColumnLayout.rememberMeasurePolicy(AlignmentFactory.spacedBy(sectionSpacing), footerAlignment, composerImpl, 48);
                    int hashCode4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals4 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ComposedModifierKt.materializeModifier(composerImpl, footerModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUtils.set(composerImpl, footerPolicy, setMeasurePolicy);
                    NodeUtils.set(composerImpl, locals4, setLocals);
                    AudioProcessingTexts.chunks(hashCode4, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    NodeUtils.set(composerImpl, materialized4, setModifier);
                    // Selected: doneActionLabel calling onClick; otherwise actionLabel calling
                    // onSelect.
                    ComposableButtons.textButton(fillWidth, selected ? texts.doneActionLabel : texts.actionLabel, null, 0, 0, 0, null, false, selected ? this.onClick : onSelect, false, null, composerImpl, 6,
                            1788);
                    // The hint shows only while not selected; the selected case opens an empty
                    // group with its own key, so both paths keep one group at this position.
                    if (!selected) {
                        composerImpl.startReplaceGroup(970460300);
                        String hint = texts.hint;
                        TextStyle hintStyle = ModifierProviderKt.current(composerImpl).hintStyle;
                        long hintColor = ColorResources.colorResource(composerImpl, R.color.rec_text_hint);
                        TextComposable.text(hint, null, hintColor, null, 0L, null, 0L, null, TypographyTokens.of(TypographyTokens.CENTER), 0L, 0, false, 0, 0, hintStyle, composerImpl, 0, 0,
                                130042);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(970738587);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the footer column, then the next endNode closes the outer box.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
