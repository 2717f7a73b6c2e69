/*
 * Composable that shows items in a horizontal pager starting on a randomly chosen page, with a row
 * of dots below it marking the current page. SelectableItems remembers the start page, a
 * page-count provider, the touch-exploration flag and a saveable state. It launches two effects:
 * one built from the pager state and the saveable state, and one that runs a PagerAutoAdvanceTask
 * keyed on five values. It then emits a column holding the pager and the dot row, and passes
 * onSelect to the page content. An empty list emits nothing.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;


import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ProgressIndicatorRow {
    /**
     * Dimension constants set once in the static block below; Spacing is the diameter of each
     * indicator dot.
     */
    public static final float MaxWidth;
    public static final float Spacing;
    public static final float StrokeWidth;
    public static final float IndicatorSize;

    static {
        DpUnit.Companion dpCompanion = DpUnit.companion;
        MaxWidth = 300.0F;
        Spacing = 8.0F;
        StrokeWidth = 1.0F;
        IndicatorSize = 34.0F;
    }

    /**
     * changed holds the caller's change bits and is passed back as given when the runtime restarts
     * this call. items and onSelect must be non-null, because getClass on either throws
     * NullPointerException before any composing starts.
     */
    public static final void SelectableItems(int changed, Composer composer, Modifier modifier, List items, Function1 onSelect) {
        items.getClass();
        onSelect.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1876108207);
        Applier applier = composer2.getApplier();
        // Each parameter adds two bits: 4, 32 or 256 when the composer reports it changed, and 2,
        // 16 or 128 when it reports it the same. Example: with nothing changed and changed at 0,
        // dirty is 146, dirty & 0x93 is 146, and shouldExecute may skip the body.
        int dirty = changed | (composer2.changed(items) ? 4 : 2) | (composer2.changedInstance(onSelect) ? 32 : 16) | (composer2.changed(modifier) ? 256 : 128);
        ScopeUpdateScope scope;
        SelectableItemsUpdate update;
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MarkerKey marker = ComposerMarkers.DEFAULT_MARKER;
            // With no items nothing is emitted, but the restart callback is still registered, so a
            // later non-empty list can be drawn.
            if (items.isEmpty()) {
                scope = composer2.endRestartGroup();
                if (scope != null) {
                    update = new SelectableItemsUpdate(items, onSelect, modifier, changed, 4);
                    scope.updateScope(update);
                    return;
                }
                return;
            }
            SpacingTokens spacing = (SpacingTokens) composer2.consume(SpacingLocals.LOCAL_SPACING);
            Rounding shapes = (Rounding) composer2.consume(SharedPool.shared);
            // The start page is drawn again only when the item count changes or nothing is
            // remembered yet. nextInt(size) needs size above 0, which the empty check guarantees.
            // Example: 5 items give a page from 0 to 4.
            boolean sizeChanged = composer2.changed(items.size());
            Object objR = composer2.rememberedValue();
            ComposerCompanion companion = Composer.companion;
            startPage: {
                if (!sizeChanged) {
                    companion.getClass();
                    if (objR != Composer.Companion.getEmpty()) {
                        break startPage;
                    }
                }
                // Start on a random page
                Randoms.Default randomDefault = Randoms.defaultHolder;
                int size = items.size();
                randomDefault.getClass();
                objR = Randoms.defaultRandom.nextInt(size);
                composer2.updateRememberedValue(objR);
            }
            int iIntValue = ((Number) objR).intValue();
            int itemsChanged = dirty & 0xe;
            // Bits 1 to 3 of dirty equal 4 only when items was reported changed, and only then is
            // the count provider rebuilt.
            int itemsInvalid = itemsChanged != 4 ? 0 : 1;
            Object objR2 = composer2.rememberedValue();
            pageCount: {
                if (itemsInvalid == 0) {
                    companion.getClass();
                    if (objR2 != Composer.Companion.getEmpty()) {
                        break pageCount;
                    }
                }
                objR2 = new ItemCountProvider(items, 3);
                composer2.updateRememberedValue(objR2);
            }
            DefaultPagerState pt5Var = PagerStates.remember(iIntValue, (Function0) objR2, composer2, 0);
            PaddingValues paddingValuesA = ColorResolver.of(shapes.cornerRadius);
            Brush2 brushCreateGradientBrush = GradientBrushes.createGradientBrush(composer2);
            long jWithAlpha = Color2.withAlpha(ColorResources.colorResource(composer2, 2131099713), 0.15F);
            Context context = (Context) composer2.consume(AndroidLocals.LOCAL_CONTEXT);
            Object objR3 = composer2.rememberedValue();
            companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // Touch exploration is read once, the first time this slot is composed, and reused
            // after that; a missing service or a service that is not an AccessibilityManager
            // counts as off.
            if (objR3 == empty) {
                Object systemService = context.getSystemService("accessibility");
                AccessibilityManager accessibilityManager;
                if (systemService instanceof AccessibilityManager) {
                    accessibilityManager = (AccessibilityManager) systemService;
                } else {
                    accessibilityManager = null;
                }
                objR3 = accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled();
                composer2.updateRememberedValue(objR3);
            }
            Boolean touchExploration = (Boolean) objR3;
            boolean zBooleanValue = touchExploration;
            Object[] noInputs = new Object[0];
            Object objR4 = composer2.rememberedValue();
            if (objR4 == empty) {
                objR4 = new StateFactory(1);
                composer2.updateRememberedValue(objR4);
            }
            MutableState mutableState = (MutableState) RuntimeHelpers.rememberSaveable(noInputs, (Function0) objR4, composer2);
            boolean effectChanged = composer2.changed(pt5Var) | composer2.changed(mutableState);
            Object objR5 = composer2.rememberedValue();
            // This lambda is rebuilt when the pager state or the saveable state object changes,
            // while the effect itself is keyed only on the pager state.
            if (effectChanged || objR5 == empty) {
                objR5 = new SharedFlowCollector2(pt5Var, mutableState, null);
                composer2.updateRememberedValue(objR5);
            }
            Effects.launchedEffect(composer2, pt5Var, (Function2) objR5);
            // Keys for the second effect are the pager state, the item count, the
            // touch-exploration flag, the current saveable value and the lifecycle owner; a change
            // in any of them restarts it.
            Object[] objArr = new Object[5];
            objArr[0] = pt5Var;
            LifecycleHolder lifecycleOwner = (LifecycleHolder) composer2.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
            objArr[1] = items.size();
            objArr[2] = touchExploration;
            Boolean stateValue = (Boolean) (objArr[3] = (Boolean) mutableState.getValue());
            objArr[4] = lifecycleOwner;
            // The saveable value is used as an effect key, and a null value throws here.
            stateValue.getClass();
            // The auto-advance task is rebuilt when items was reported changed or when the state,
            // the lifecycle owner or the pager state differs; otherwise the remembered task is
            // reused.
            boolean z = itemsChanged == 4 | composer2.changed(mutableState) | composer2.changedInstance(lifecycleOwner) | composer2.changed(pt5Var);
            Object objR6 = composer2.rememberedValue();
            DefaultPagerState pagerState;
            if (!z && objR6 != empty) {
                pagerState = pt5Var;
            } else {
                PagerAutoAdvanceTask task = new PagerAutoAdvanceTask(items, zBooleanValue, lifecycleOwner, mutableState, pagerState = pt5Var, null);
                composer2.updateRememberedValue(task);
                objR6 = task;
            }
            Effects.launchedEffectForKeys(objArr, (Function2) objR6, composer2);
            Modifier modifierC = modifier.then(ModifierKeys.FILL_WIDTH);
            ColorTokens2.companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = Alignments.CENTER_HORIZONTAL;
            Arrangements arrangements = Arrangements.INSTANCE;
            float contentSpacing = spacing.contentSpacing;
            arrangements.getClass();
            // The outer column fills the width, centers its children horizontally and separates
            // the pager from the dot row by contentSpacing.
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(contentSpacing), horizontalAlignment, composer2, 48);
            int i5 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositeKeyHash = composer2.getCurrentCompositionLocalMap();
            Modifier modifierX = ComposedModifierKt.materializeModifier(composer2, modifierC);
            UiNodes.companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A missing applier ends composition: invalidApplier is called, and the throw null
            // after it raises NullPointerException if that call returns.
            if (applier == null) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // When inserting, a new node is built from the factory; on recomposition the existing
            // node is reused and only updated.
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // These setters run after the node is created or reused, so the node has its measure
            // policy, locals, key hash and modifier before its children are emitted.
            Updater.set(composer2, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer2, currentCompositeKeyHash, setLocals);
            Integer keyHash = i5;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composer2, keyHash, setKeyHash);
            Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updater.run(composer2, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer2, modifierX, setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            float pageSpacing = spacing.contentSpacing;
            DefaultPagerState pagerState2;
            ComposableLambda pageContent = UiBuilders.rememberComposableLambda(1673408200, new PagerPageContent(items, jWithAlpha, shapes, paddingValuesA, brushCreateGradientBrush, onSelect, pagerState2 = pagerState, spacing), composer2);
            PagerState pagerState3 = pagerState2;
            // Pages are spaced by contentSpacing, and drawing each page is left to pageContent,
            // which receives the items, colors, shapes, onSelect and the pager state.
            UiBuilders.horizontalPager(pagerState3, null, null, null, 0, pageSpacing, null, null, false, null, null, null, pageContent, composer2, 0, 16350);
            Arrangements.Spaced rowArrangement = Arrangements.spacedBy(spacing.indicatorSpacing);
            EmptyModifier emptyModifier = Modifier.Companion;
            // The dot row gets its own node, created or reused in the same way as the column, with
            // an empty modifier.
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(rowArrangement, Alignments.CENTER_VERTICAL, composer2, 0);
            int i6 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositeKeyHash2 = composer2.getCurrentCompositionLocalMap();
            Modifier modifierX2 = ComposedModifierKt.materializeModifier(composer2, emptyModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Updater.set(composer2, rowPolicy, setMeasurePolicy);
            Updater.set(composer2, currentCompositeKeyHash2, setLocals);
            NodeUpdates.updateKeyHash(i6, composer2, setKeyHash, composer2, applyNode);
            Updater.set(composer2, modifierX2, setModifier);
            RowScopeImpl rowScopeImpl = RowScopeImpl.INSTANCE;
            composer2.startReplaceGroup(-87062744);
            // One dot per item, the current page highlighted
            int size = items.size();
            // Dot i uses the first color resource only when i equals the pager's current page.
            // Example: with 4 items on page 2, the third dot takes that color and the others take
            // the second one.
            for (int i7 = 0; i7 < size; i7++) {
                int i8 = i7 == pagerState3.scrollPosition.currentPage.getIntValue() ? 1 : 0;
                PopupFactory.render(IoUtilsKt.background(UiBuilders.clip(ModifierKeys.size(Modifier.Companion, Spacing), ColorResolver.CIRCLE), ColorResources.colorResource(composer2, i8 != 0 ? 2131099717 : 2131099710), Shapes2.RECTANGLE), composer2, 0);
            }
            GroupEnds.endNodeGroups(composer2, false, true, true);
            MarkerKey endMarker = ComposerMarkers.DEFAULT_MARKER;
        } else {
            // When the body is skipped, the output from the previous composition stays in place.
            composer2.skipToGroupEnd();
        }
        scope = composer2.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Registering the update lets the runtime call SelectableItems again with the same
        // arguments when the state it reads changes.
        update = new SelectableItemsUpdate(items, onSelect, modifier, changed, 5);
        scope.updateScope(update);
    }
}
