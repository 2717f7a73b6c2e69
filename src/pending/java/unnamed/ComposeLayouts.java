/*
 * Compose UI functions for a paged card, a paged picker and two small pieces they use. TitledCard
 * and PagedPicker each turn a PageState into a remembered DragState and pass it, with their
 * content callback, to EffectLayout, which ties a launched effect and a disposable effect to that
 * drag state. Each then emits one layout node holding a pager whose page lambda is remembered
 * against the arguments it captures. TitledCard places an IconLabelButton before its pager, and
 * LabeledField is a fixed-size clickable tile. Every function follows the same order: compute
 * change flags, then either emit or skip to the group end, then register a restarter with the same
 * arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;


import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class ComposeLayouts {
    /**
     * Tile size applied to LabeledField through width and height: 108 by 192, a 9:16 ratio, both
     * set once in the static block.
     */
    public static final float ItemWidth;
    public static final float ItemHeight;

    static {
        DpValue.Companion companion = DpValue.Companion;
        ItemWidth = 108.0F;
        ItemHeight = 192.0F;
    }

    /**
     * Attaches side effects to a drag state. A LaunchedEffect keyed on dragState runs a remembered
     * PagerStateEffect, and a DisposableEffect keyed on dragState runs a remembered CaseLambda.
     * The content callback is turned by ComposeUtils.captureState into a MutableState, and that
     * state goes into both remembered objects.
     */
    public static final void EffectLayout(final DragState dragState, final Function2 content,
                                          final Composer incomingComposer, final int changed) {
        Composer composer = (Composer) incomingComposer;
        composer.startRestartGroup(-1446950817);
        int $changed;
        // Bits 1 to 3 of changed describe dragState and bits 4 to 6 describe content. A slot the
        // caller left at 0 is compared here, writing 4 for changed or 2 for unchanged in the first
        // slot, and 32 or 16 in the second.
        if ((changed & 6) == 0) {
            $changed = (composer.changed(dragState) ? 4 : 2) | changed;
        } else {
            $changed = changed;
        }
        if ((changed & 48) == 0) { $changed |= composer.changedInstance(content) ? 32 : 16; }
        // 19 masks bit 0 plus the low bit of each slot, and 18 is the pattern with both low bits
        // set. So dragState reported as 2 and content as 16 give 18, and the body is skipped; a 4,
        // a 32 or bit 0 makes it run.
        if (composer.shouldExecute((($changed & 19) != 18), ($changed & 1))) {
            ComposeKey key = ComposeNodeDefaults.INSTANCE;
            MutableState stableState = ComposeUtils.captureState(content, composer);
            int dragStateDirty = $changed & 14;
            // dragStateDirty is 4 exactly when dragState was reported changed; either that or a
            // new captured state rebuilds the PagerStateEffect.
            boolean invalid$iv = dragStateDirty == 4 | composer.changed(stableState);
            // rememberedValue reads the next slot in order, so the two changed/remember pairs here
            // must keep this sequence on every pass or each would read the other's stored object.
            Object value$iv = composer.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = new PagerStateEffect(dragState, stableState, null);
                composer.updateRememberedValue(value$iv);
            }
            Effects.LaunchedEffect(composer, dragState, (Function2) value$iv);
            // stableState is compared again because each changed call uses its own slot; the
            // earlier result does not carry over to this remembered CaseLambda.
            boolean invalid$iv2 = composer.changed(stableState) | (dragStateDirty == 4);
            Object value$iv2 = composer.rememberedValue();
            if (invalid$iv2 || value$iv2 == Composer.Companion.getEmpty()) {
                value$iv2 = new CaseLambda(8, stableState, dragState);
                composer.updateRememberedValue(value$iv2);
            }
            Effects.DisposableEffect(dragState, (Function1) value$iv2, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The restarter gets the caller's original changed, not the computed flags, with the same
        // dragState and content, so recomposing this scope repeats the call as it was made.
        if (scope != null) { scope.updateScope(new GroupRestarter(dragState, content, changed, 12)); }
    }

    /**
     * Draws one fixed-size tile. The node is sized to ItemWidth by ItemHeight, clipped with the
     * theme's small rounding, given a background color and made clickable with onClick. It holds a
     * TextFieldLayout showing previewUrl and title, plus an IconLayout while hasPreview is true.
     */
    public static final void LabeledField(final TransformFeedItem item, final Function0 onClick,
                                          final Modifier incomingModifier, final Composer incomingComposer, final int changed) {
        Composer composer = (Composer) incomingComposer;
        composer.startRestartGroup(-431816518);
        // Flags are computed unconditionally, so whatever the caller passed for item and onClick
        // is OR'd with fresh comparisons. 384 writes the pattern 3 into the modifier slot (bits 7
        // to 9), which keeps that slot's low bit set so the modifier never stops skipping.
        int $changed = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | 384;
        Modifier modifier;
        // 147 masks bit 0 and the low bit of each of the three slots, and 146 is the all-unchanged
        // pattern. For example, with changed 0 and item and onClick unchanged, 2|16|384 is 402,
        // and 402 & 147 is 146, so the body is skipped.
        if (composer.shouldExecute((($changed & 147) != 146), ($changed & 1))) {
            ModifierChain wrapper$iv = Modifier.Companion;
            ComposeKey key = ComposeNodeDefaults.INSTANCE;
            // The same rounded shape clips the tile and is passed to IconLayout, so both use one
            // corner size.
            PaddingValues corners = ColorResolver.resolve(((Rounding) composer.consume(SharedPool.shared)).small);
            // hasPreview is re-created whenever previewUrl changes, so a new URL resets it to its
            // initial value even after a callback has changed it.
            boolean invalid$iv = composer.changed(item.previewUrl);
            Object value$iv = composer.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = ComposeUtils.mutableStateOf(!StringsKt.E(item.previewUrl));
                composer.updateRememberedValue(value$iv);
            }
            MutableState hasPreview = (MutableState) value$iv;
            // Size comes first, then the clip, then the background, so the background is drawn
            // inside the rounded, clipped bounds.
            Modifier sized = ResourceHelpers.clip(ModifierKeys.height(ModifierKeys.width(wrapper$iv, ItemWidth), ItemHeight), corners);
            Modifier background2 = IoUtilsKt.background(sized, ColorResources.colorResource(composer, 2131099732), ShapeHolder.DEFAULT);
            Object value$iv3 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The interaction handle comes from the next remembered slot; a new one is made
            // through StringHelpers.createAndApply only when that slot is empty.
            Modifier sized2 = androidx.compose.foundation.b.b(background2,
                    (StoreHandle) (value$iv3 == empty ? StringHelpers.createAndApply(composer) : value$iv3), null, false, null,
                    onClick, 28);
            ColorTokens2.instance.getClass();
            PopupPositionProvider positionProvider = PopupFactory.create(Alignments.TOP_START, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localBag = composer.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, sized2);
            Owner.INSTANCE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier; without one ComposablesKt.invalidApplier is
            // called, and the throw null line is reached only if that returns.
            if (composer.getApplier() == null) { ComposablesKt.invalidApplier(); throw null; }
            composer.startReusableNode();
            // On first composition the node is created from ComposeUiNode's constructor; on later
            // passes the existing node is reused. The NodeUpdater.set calls below push the measure
            // policy, composition locals, key hash and modifier onto it.
            if (composer.getInserting()) { composer.createNode(constructor); }
            else { composer.useNode(); }
            NodeUpdater.set(composer, positionProvider, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localBag, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnArrangement columnArrangement = ColumnArrangement.INSTANCE;
            String previewUrl = item.previewUrl;
            String title = item.title;
            TextStyleHolder.INSTANCE.getClass();
            TextStyleHolder contentStyle = TextStyles.DEFAULT;
            Modifier fillMod = columnArrangement.fill(wrapper$iv);
            // Three separate StateSetter callbacks over hasPreview, told apart by the codes 8, 9
            // and 10, are each remembered against hasPreview and passed to TextFieldLayout.layout
            // as its seventh, eighth and ninth arguments.
            boolean invalid1 = composer.changed(hasPreview);
            Object value1 = composer.rememberedValue();
            if (invalid1 || value1 == empty) {
                value1 = new StateSetter(hasPreview, 8);
                composer.updateRememberedValue(value1);
            }
            Function1 onLoading = (Function1) value1;
            boolean invalid2 = composer.changed(hasPreview);
            Object value2 = composer.rememberedValue();
            if (invalid2 || value2 == empty) {
                value2 = new StateSetter(hasPreview, 9);
                composer.updateRememberedValue(value2);
            }
            Function1 onSuccess = (Function1) value2;
            boolean invalid3 = composer.changed(hasPreview);
            Object value3 = composer.rememberedValue();
            if (invalid3 || value3 == empty) {
                value3 = new StateSetter(hasPreview, 10);
                composer.updateRememberedValue(value3);
            }
            TextFieldLayout.layout(previewUrl, title, fillMod, null, null, null, onLoading, onSuccess, (Function1) value3,
                    contentStyle, composer, 0, 6, 31288);
            // Reading hasPreview here subscribes this scope, so when a callback flips it the tile
            // recomposes and adds or drops the IconLayout.
            if ((Boolean) hasPreview.getValue()) {
                // Each branch opens its own replace group with a distinct key, so the slot table
                // stays aligned when hasPreview flips; the empty group in the false branch is
                // there for the same reason.
                composer.startReplaceGroup(2047220380);
                IconLayout.layout(columnArrangement.fill(wrapper$iv), corners, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2047360686);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // When the body runs, the restarter receives Modifier.Companion; incomingModifier is
            // forwarded only on the skip path.
            modifier = wrapper$iv;
        } else {
            composer.skipToGroupEnd();
            modifier = incomingModifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRestarter(item, onClick, modifier, changed, 0));
        }
    }

    /**
     * Draws a row node holding label, then a nested node holding a string-resource text and a
     * small icon. Only the nested node's modifier carries onClick.
     */
    public static final void IconLabelButton(final int changed, final Composer incomingComposer, final Modifier modifier,
                                             final String label, final Function0 onClick) {
        Composer composer = (Composer) incomingComposer;
        composer.startRestartGroup(-1679193269);
        // The applier is fetched once and checked before the outer node; the inner node below
        // reuses the same constructor without a second check.
        Applier applier = composer.getApplier();
        int $changed;
        // The slots are label at bits 1 to 3, onClick at bits 4 to 6 and modifier at bits 7 to 9,
        // even though the Java signature lists modifier before label; callers must build changed
        // against this layout.
        if ((changed & 6) == 0) {
            $changed = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            $changed = changed;
        }
        if ((changed & 48) == 0) {
            $changed |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $changed |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute((($changed & 147) != 146), ($changed & 1))) {
            ComposeKey key = ComposeNodeDefaults.INSTANCE;
            Sizes sizes = (Sizes) composer.consume(DimensionTokensKey.KEY);
            // ModifierKeys.KEY comes after the caller's modifier in the chain.
            Modifier baseModifier = modifier.then(ModifierKeys.KEY);
            ColorTokens2.instance.getClass();
            ArrangementFactory.Horizontal centerHorizontally = Alignments.HORIZONTAL_CENTER;
            AlignmentFactory.INSTANCE.getClass();
            HorizontalArrangement start = AlignmentFactory.START;
            BoxMeasurePolicy rowPolicy = StyleDefaults.rememberStyle(start, centerHorizontally, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localBag = composer.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            Owner.INSTANCE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) { ComposablesKt.invalidApplier(); throw null; }
            composer.startReusableNode();
            if (composer.getInserting()) { composer.createNode(constructor); }
            else { composer.useNode(); }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localBag, setLocals);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHash, setKeyHash);
            Function1 applyUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, applyUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, resolvedModifier, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            AppColors.instance.getClass();
            TextStyle textStyle = TextStyle.copy(ColorProvider.create(AppColors.current(composer), composer), 0L, 0L, null, null,
                    null, Dp.sp(0.5), 0L, 0, 0L, null, null, 16777087);
            TextDefaults.instance.getClass();
            int overflow = TextDefaults.ELLIPSIS;
            ModifierChain wrapper = Modifier.Companion;
            // label's own slot is forwarded as $changed & 14, so the text composable receives the
            // comparison already made for label.
            TextComposable.render(label, rowScope.align(wrapper), 0L, null, 0L, null, 0L, null, null, 0L, overflow, false, 1, 0,
                    textStyle, composer, $changed & 14, 24960, 110588);
            Object value$iv = composer.rememberedValue();
            Modifier clickModifier = androidx.compose.foundation.b.b(wrapper,
                    (StoreHandle) (value$iv == Composer.Companion.getEmpty() ? StringHelpers.createAndApply(composer) : value$iv),
                    null, false, null, onClick, 28);
            BoxMeasurePolicy innerPolicy = StyleDefaults.rememberStyle(start, centerHorizontally, composer, 48);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, clickModifier);
            // This node is nested inside the first because the outer endNode has not yet been
            // called; the two endNode calls at the end close the inner node, then the outer one.
            composer.startReusableNode();
            if (composer.getInserting()) { composer.createNode(constructor); }
            else { composer.useNode(); }
            NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, innerLocals, setLocals);
            // StringHelpers.updateCompositeKeyHash takes the place of the separate key-hash set
            // and reconcile steps used for the outer node.
            StringHelpers.updateCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, applyUpdate);
            NodeUpdater.set(composer, innerModifier, setModifier);
            String actionText = ResourceHelpers.getString(composer, 2131951953);
            TextStyle baseStyle = ColorProvider.textStyle(AppColors.current(composer), composer);
            long textColor = ColorResources.colorResource(composer, 2131099725);
            FontTokens.instance.getClass();
            TextComposable.render(actionText, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                    TextStyle.copy(baseStyle, textColor, 0L, FontTokens.weight, null, null, Dp.sp(0.1), 0L, 0, 0L, null, null,
                            16777082), composer, 0, 24576, 114686);
            Painter painterResource = PainterResource.load(2131231218, composer, 0);
            long iconTint = ColorResources.colorResource(composer, 2131099725);
            IconComposable.show(painterResource, null, ModifierKeys.size(wrapper, sizes.iconSmall), iconTint, composer, 56, 0);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelRestarter(label, onClick, modifier, changed, 3));
        }
    }

    /**
     * Shows items in a pager that fills the node, with a progress indicator emitted after the
     * pager when isProgress is true. Page content is a remembered PickerPageContent built from
     * items, onPrevious, onNext, onIndexChanged and itemContent, and the pager is driven by a drag
     * state derived from pageState.
     */
    public static final void PagedPicker(final List items, final boolean isProgress, final Function1 onPrevious,
                                         final Function1 onNext, final Modifier modifier, final PageState pageState, final Function1 onIndexChanged,
                                         final Function2 content, final TriFunction itemContent, final Composer incomingComposer, final int changed) {
        Composer composer = (Composer) incomingComposer;
        composer.startRestartGroup(-971249071);
        int $changed;
        // There are nine three-bit slots starting at bit 1, in parameter order. For items and
        // pageState, the slot's top bit (8 for items, 262144 for pageState) selects
        // changedInstance over changed.
        if ((changed & 6) == 0) {
            $changed = (((changed & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2) | changed;
        } else {
            $changed = changed;
        }
        if ((changed & 48) == 0) { $changed |= composer.changed(isProgress) ? 32 : 16; }
        if ((changed & 384) == 0) { $changed |= composer.changedInstance(onPrevious) ? 256 : 128; }
        if ((changed & 3072) == 0) { $changed |= (composer.changedInstance(onNext) ? 2048 : 1024); }
        if ((changed & 24576) == 0) { $changed |= (composer.changed(modifier) ? 16384 : 8192); }
        if ((196608 & changed) == 0) { $changed |= ((262144 & changed) == 0 ? composer.changed(pageState) : composer.changedInstance(pageState)) ? 131072 : 65536; }
        if ((1572864 & changed) == 0) { $changed |= composer.changedInstance(onIndexChanged) ? 1048576 : 524288; }
        if ((12582912 & changed) == 0) { $changed |= composer.changedInstance(content) ? 8388608 : 4194304; }
        if ((100663296 & changed) == 0) { $changed |= composer.changedInstance(itemContent) ? 67108864 : 33554432; }
        // 38347923 is bit 0 plus the low bit of all nine slots, and 38347922 is those nine low
        // bits alone, so skipping needs every argument reported unchanged and no forced run.
        if (composer.shouldExecute((($changed & 38347923) != 38347922), ($changed & 1))) {
            composer.startDefaults();
            // With bit 0 of changed set and the composer not skipping, the defaults group is
            // skipped; the group holds nothing else, so both paths continue to the same code.
            if ((1 & changed) != 0 && !composer.skipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ComposeKey key = ComposeNodeDefaults.INSTANCE;
            Sizes sizes = (Sizes) composer.consume(DimensionTokensKey.KEY);
            // pageMax is the last index floored at 0, so an empty list still gives the range 0 to
            // 0, and 3 items give pageMax 2.
            int lastPage = items.size() - 1;
            int pageMax = lastPage < 0 ? 0 : lastPage;
            int initialPage = kotlin.ranges.f.c(pageState.page, 0, pageMax);
            // The stored offset is kept only when f.c gives back pageState.page itself; otherwise
            // it is reset to 0 rather than applied to a different page.
            int initialOffset = (initialPage == pageState.page) ? pageState.pageOffset : 0;
            PageState initialState = new PageState(initialPage, initialOffset);
            DragState dragState = DragStates.remember(initialState.page, initialState.pageOffset, composer, 0, 0);
            // Shifting right by 18 and masking with 112 moves content's slot from bits 22 to 24
            // into bits 4 to 6, EffectLayout's content slot. EffectLayout's dragState slot stays
            // 0, so it compares dragState itself.
            EffectLayout(dragState, content, composer, (($changed >> 18) & 112));
            ColorTokens2.instance.getClass();
            PopupPositionProvider positionProvider = PopupFactory.create(Alignments.TOP_START, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localBag = composer.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Owner.INSTANCE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) { ComposablesKt.invalidApplier(); throw null; }
            composer.startReusableNode();
            if (composer.getInserting()) { composer.createNode(constructor); }
            else { composer.useNode(); }
            NodeUpdater.set(composer, positionProvider, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localBag, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnArrangement columnArrangement = ColumnArrangement.INSTANCE;
            ModifierChain wrapper = Modifier.Companion;
            Modifier fillMod = columnArrangement.fill(wrapper);
            // The spacing token is passed as the fourth padding value; the other three are 0.
            ContentPadding contentPadding = IoUtilsKt.paddingValues(0.0f, 0.0f, 0.0f, ((SpacingTokens) composer.consume(SpacingTokensKey.KEY)).spacing, 7);
            // rebuild the page content when any captured argument changed
            boolean keysChanged = (($changed & 234881024) == 67108864)
                    | (((14 & $changed) == 4) || (((8 & $changed) != 0) && composer.changedInstance(items)))
                    | ((896 & $changed) == 256) | ((7168 & $changed) == 2048) | ((3670016 & $changed) == 1048576);
            // The key test above checks, in order, the slots of itemContent, items, onPrevious,
            // onNext and onIndexChanged for the changed pattern, which are exactly the arguments
            // PickerPageContent captures. isProgress, modifier, pageState and content do not
            // rebuild it.
            Object value$iv = composer.rememberedValue();
            if (keysChanged || value$iv == Composer.Companion.getEmpty()) {
                PickerPageContent pageContent = new PickerPageContent(items, onPrevious, onNext, onIndexChanged, itemContent);
                composer.updateRememberedValue(pageContent);
                value$iv = pageContent;
            }
            PagerLayouts.pager(fillMod, dragState, contentPadding, null, null, null, false, null,
                    (Function1) value$iv, composer, 0, 504);
            // Distinct replace-group keys keep the slot table aligned as isProgress toggles; the
            // indicator is sized with sizes.iconBig and aligned to Alignments.CENTER.
            if (isProgress) {
                composer.startReplaceGroup(-1707769932);
                Modifier progressMod = columnArrangement.align(ModifierKeys.size(wrapper, sizes.iconBig), Alignments.CENTER);
                ProgressIndicators.show(progressMod, ColorResources.colorResource(composer, 2131099702), sizes.borderThickerWidth,
                        ColorResources.colorResource(composer, 2131099711), 0, 0.0f, composer, 0, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1707409557);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // As in the other functions, the restarter gets the caller's original changed along
            // with all nine arguments.
            scope.updateScope(new PickerRestarter(items, isProgress, onPrevious, onNext, modifier, pageState, onIndexChanged, content, itemContent, changed));
        }
    }

    /**
     * Emits one node whose children are an IconLabelButton, showing cardItem.title and calling
     * onClick, and a spaced pager. The pager is driven by a drag state derived from pageState and
     * bounded by cardItem.pages. onSelect reaches the pager only through a remembered CaseLambda.
     */
    public static final void TitledCard(final CardItem cardItem, final Function1 onSelect, final Function0 onClick,
                                        final Modifier modifier, final PageState pageState, final Function2 content, final Composer incomingComposer, final int changed) {
        Composer composer = (Composer) incomingComposer;
        composer.startRestartGroup(1521544926);
        // Flags are computed unconditionally. 3072 fixes the modifier slot (bits 10 to 12) so it
        // never stops skipping, and 74899 and 74898 are bit 0 plus the low bits of the six slots,
        // and those low bits alone.
        int $changed = changed | (composer.changedInstance(cardItem) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | 3072 | (composer.changed(pageState) ? 16384 : 8192)
                | (composer.changedInstance(content) ? 131072 : 65536);
        Modifier resultModifier;
        if (composer.shouldExecute((($changed & 74899) != 74898), ($changed & 1))) {
            composer.startDefaults();
            // The passed modifier is kept only when bit 0 of changed is set and the composer is
            // not skipping. Otherwise Modifier.Companion is used.
            if ((1 & changed) != 0 && !composer.skipping()) {
                composer.skipToGroupEnd();
                resultModifier = modifier;
            } else {
                resultModifier = Modifier.Companion;
            }
            composer.endDefaults();
            ComposeKey key = ComposeNodeDefaults.INSTANCE;
            SpacingTokens spacingTokens = (SpacingTokens) composer.consume(SpacingTokensKey.KEY);
            // As in PagedPicker, an empty pages list gives pageMax 0, and the offset is kept only
            // when the page comes back unchanged.
            int lastPage = cardItem.pages.size() - 1;
            int pageMax = lastPage < 0 ? 0 : lastPage;
            int initialPage = kotlin.ranges.f.c(pageState.page, 0, pageMax);
            int initialOffset = (initialPage == pageState.page) ? pageState.pageOffset : 0;
            PageState initialState = new PageState(initialPage, initialOffset);
            DragState dragState = DragStates.remember(initialState.page, initialState.pageOffset, composer, 0, 0);
            // Shifting right by 12 and masking with 112 moves content's slot from bits 16 to 18
            // into EffectLayout's content slot at bits 4 to 6.
            EffectLayout(dragState, content, composer, (($changed >> 12) & 112));
            Modifier resolvedModifier = resultModifier.then(ModifierKeys.KEY);
            float outerSpacing = spacingTokens.spacing;
            float innerSpacing = spacingTokens.innerSpacing;
            Modifier paddedModifier = IoUtilsKt.paddingHV(resolvedModifier, 0.0f, outerSpacing, 1);
            AlignmentFactory.INSTANCE.getClass();
            AlignmentFactory.VerticalSpacing vertCenter = AlignmentFactory.spacedBy(spacingTokens.outerSpacing);
            ColorTokens2.instance.getClass();
            MeasurePolicyState sequentialLayout = ComposeStyleHolder.rememberStyle(vertCenter, Alignments.VERTICAL_TOP, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localBag = composer.getCurrentCompositionLocalMap();
            Modifier cardModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Owner.INSTANCE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) { ComposablesKt.invalidApplier(); throw null; }
            composer.startReusableNode();
            if (composer.getInserting()) { composer.createNode(constructor); }
            else { composer.useNode(); }
            NodeUpdater.set(composer, sequentialLayout, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localBag, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, cardModifier, ComposeUiNode.Companion.getSetModifier());
            ShapeModifier shapeModifier = ShapeModifier.INSTANCE;
            // onClick's slot sits at bits 7 to 9 here. Shifting right by 3 and masking with 112
            // moves it into IconLabelButton's onClick slot at bits 4 to 6, leaving label and
            // modifier for IconLabelButton to compare.
            IconLabelButton((($changed >> 3) & 112), composer,
                    IoUtilsKt.paddingHV(Modifier.Companion, innerSpacing, 0.0f, 2),
                    cardItem.title, onClick);
            ContentPadding contentPadding = IoUtilsKt.padding(2, innerSpacing, 0.0f);
            AlignmentFactory.VerticalSpacing layoutSpacing = AlignmentFactory.spacedBy(spacingTokens.spacing);
            // The page lambda is rebuilt when cardItem is reported changed or compares as a
            // different instance, or when onSelect is reported changed; onClick, pageState and
            // content are not keys.
            boolean keysChanged = (((14 & $changed) == 4) || composer.changedInstance(cardItem)) | ((112 & $changed) == 32);
            Object value$iv = composer.rememberedValue();
            if (keysChanged || value$iv == Composer.Companion.getEmpty()) {
                value$iv = new CaseLambda(7, cardItem, onSelect);
                composer.updateRememberedValue(value$iv);
            }
            PagerLayouts.spacedPager(null, dragState, contentPadding, layoutSpacing, null, null, false, null,
                    (Function1) value$iv, composer, 0, 489);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // The restarter gets resultModifier: the caller's modifier when skipped or when the
        // defaults branch kept it, and Modifier.Companion otherwise.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardRestarter(cardItem, onSelect, onClick, resultModifier, pageState, content, changed));
        }
    }
}
